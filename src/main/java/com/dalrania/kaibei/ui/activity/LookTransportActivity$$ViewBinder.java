/*
 * Connects LookTransportActivity's five annotated view fields to their views by resource id, and
 * unbind clears the same five fields to null. Each view is found with findRequiredView, so an
 * absent id fails during bind, then cast to the field's type and stored on target.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class LookTransportActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activity.LookTransportActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'mTvOrderStatus'");
    target.mTvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'mTvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_transport, "field 'mTvTransport'");
    target.mTvTransport = finder.castView(view, R.id.tv_transport, "field 'mTvTransport'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'mTvOrderId'");
    target.mTvOrderId = finder.castView(view, R.id.tv_order_id, "field 'mTvOrderId'");
    view = finder.findRequiredView(source, R.id.rv_transport, "field 'mRvTransport'");
    target.mRvTransport = finder.castView(view, R.id.rv_transport, "field 'mRvTransport'");
  }

  /**
   * After this runs, the fields on target read null until bind is called again.
   */
  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mTvOrderStatus = null;
    target.mTvTransport = null;
    target.mTvOrderId = null;
    target.mRvTransport = null;
  }
}
