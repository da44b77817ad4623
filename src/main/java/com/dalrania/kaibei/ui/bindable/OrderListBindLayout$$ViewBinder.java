/*
 * Connects the eight text view fields of OrderListBindLayout to views in an inflated row and
 * releases them again. bind finds each id in source through the Finder, which fails when the view
 * is absent. It then casts the view to the field's type, which fails when the view is of another
 * type. unbind clears every field that bind set.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrania.kaibei.R;

public class OrderListBindLayout$$ViewBinder<T extends OrderListBindLayout> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // order_serial and orderSerial are two distinct ids. order_serial fills orderSerial, and
    // orderSerial fills mOrderSerial. Swapping them would cast successfully but put the values
    // into the wrong views.
    view = finder.findRequiredView(source, R.id.order_serial, "field 'orderSerial'");
    target.orderSerial = finder.castView(view, R.id.order_serial, "field 'orderSerial'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'mOrderStatus'");
    target.mOrderStatus = finder.castView(view, R.id.order_status, "field 'mOrderStatus'");
    view = finder.findRequiredView(source, R.id.orderSerial, "field 'mOrderSerial'");
    target.mOrderSerial = finder.castView(view, R.id.orderSerial, "field 'mOrderSerial'");
    view = finder.findRequiredView(source, R.id.orderAmount, "field 'mOrderAmount'");
    target.mOrderAmount = finder.castView(view, R.id.orderAmount, "field 'mOrderAmount'");
    view = finder.findRequiredView(source, R.id.orderMaintanceServices, "field 'mOrderMaintanceServices'");
    target.mOrderMaintanceServices = finder.castView(view, R.id.orderMaintanceServices, "field 'mOrderMaintanceServices'");
    view = finder.findRequiredView(source, R.id.orderType, "field 'mOrderType'");
    target.mOrderType = finder.castView(view, R.id.orderType, "field 'mOrderType'");
    view = finder.findRequiredView(source, R.id.pay_tv, "field 'pay_tv'");
    target.pay_tv = finder.castView(view, R.id.pay_tv, "field 'pay_tv'");
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv'");
    target.cancel_tv = finder.castView(view, R.id.cancel_tv, "field 'cancel_tv'");
  }

  /**
   * All eight fields are nulled so the row no longer refers to its views. Any field added to bind
   * must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.orderSerial = null;
    target.mOrderStatus = null;
    target.mOrderSerial = null;
    target.mOrderAmount = null;
    target.mOrderMaintanceServices = null;
    target.mOrderType = null;
    target.pay_tv = null;
    target.cancel_tv = null;
  }
}
