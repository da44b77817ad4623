/*
 * Fills five fields of OrderTackActivity (title bar, order number and logistics text, transport
 * row and tracking list) from views found by id, and nulls them again on unbind so the activity
 * drops its view references.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class OrderTackActivity$$ViewBinder<T extends OrderTackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, quoting the field description, when the id is missing, so binding fails
    // at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'mTvOrderId'");
    target.mTvOrderId = finder.castView(view, R.id.tv_order_id, "field 'mTvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_logistics, "field 'mTvLogistics'");
    target.mTvLogistics = finder.castView(view, R.id.tv_logistics, "field 'mTvLogistics'");
    view = finder.findRequiredView(source, R.id.ly_transport, "field 'mLyTransport'");
    target.mLyTransport = finder.castView(view, R.id.ly_transport, "field 'mLyTransport'");
    view = finder.findRequiredView(source, R.id.rv_order_tack_time, "field 'mRvOrderTackTime'");
    target.mRvOrderTackTime = finder.castView(view, R.id.rv_order_tack_time, "field 'mRvOrderTackTime'");
  }

  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mTvOrderId = null;
    target.mTvLogistics = null;
    target.mLyTransport = null;
    target.mRvOrderTackTime = null;
  }
}
