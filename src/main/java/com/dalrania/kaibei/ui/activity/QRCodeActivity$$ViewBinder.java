/*
 * Wires QRCodeActivity's three annotated fields to the title bar and the two text views in its
 * layout when bind runs, and clears them in unbind; no click handlers are set.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class QRCodeActivity$$ViewBinder<T extends QRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text if the id is absent from source, so the
    // layout must be in place before bind runs.
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tv_service_name, "field 'mTvServiceName'");
    target.mTvServiceName = finder.castView(view, R.id.tv_service_name, "field 'mTvServiceName'");
    view = finder.findRequiredView(source, R.id.tv_service_code, "field 'mTvServiceCode'");
    target.mTvServiceCode = finder.castView(view, R.id.tv_service_code, "field 'mTvServiceCode'");
  }

  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mTvServiceName = null;
    target.mTvServiceCode = null;
  }
}
