/*
 * Binds OrderDetailActivity's layout views into the activity's fields, routes clicks to its
 * doClick, and clears those fields again on unbind. bind lets the superclass binder run first. It
 * then looks up each view by id, casts it to the field's type and, for five of the views, attaches
 * a listener that forwards the clicked view to target.doClick. It also gathers four time views
 * into one list and reads the service_count string from resources. unbind runs the superclass
 * first and then nulls every view field that bind set, leaving service_count in place.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import com.dalrania.kaibei.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class OrderDetailActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.OrderDetailActivity> extends com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder<T> {
  /**
   * The target's fields must already match the ids used here, because each lookup below is
   * required rather than optional.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field or method in that error; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'");
    target.mThumbnail = finder.castView(view, R.id.thumbnail, "field 'mThumbnail'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.shopName, "field 'mShopName'");
    target.mShopName = finder.castView(view, R.id.shopName, "field 'mShopName'");
    // When a view has both a field and a click method, the listener is attached after the cast, to
    // the same view object.
    view = finder.findRequiredView(source, R.id.icExpand, "field 'mIcExpand' and method 'doClick'");
    target.mIcExpand = finder.castView(view, R.id.icExpand, "field 'mIcExpand'");
    // Butter Knife's DebouncingOnClickListener ignores further clicks until its posted re-enable
    // runs, so a quick double tap reaches doClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlLogistics, "field 'mRlLogistics'");
    target.mRlLogistics = finder.castView(view, R.id.rlLogistics, "field 'mRlLogistics'");
    view = finder.findRequiredView(source, R.id.menuNavigator, "field 'navigator' and method 'doClick'");
    // The field is typed as plain View, so no cast is needed.
    target.navigator = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.skip2inventory, "field 'mSkip' and method 'doClick'");
    target.mSkip = finder.castView(view, R.id.skip2inventory, "field 'mSkip'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.service_item_tv, "field 'service_item_tv'");
    target.service_item_tv = finder.castView(view, R.id.service_item_tv, "field 'service_item_tv'");
    view = finder.findRequiredView(source, R.id.serviceCount, "field 'serviceCount'");
    target.serviceCount = finder.castView(view, R.id.serviceCount, "field 'serviceCount'");
    view = finder.findRequiredView(source, R.id.cancel_order_tv, "field 'cancel_order_tv' and method 'doClick'");
    target.cancel_order_tv = finder.castView(view, R.id.cancel_order_tv, "field 'cancel_order_tv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.paynow_tv, "field 'paynow_tv' and method 'doClick'");
    target.paynow_tv = finder.castView(view, R.id.paynow_tv, "field 'paynow_tv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.logistic_tv, "field 'logistic_tv'");
    target.logistic_tv = finder.castView(view, R.id.logistic_tv, "field 'logistic_tv'");
    view = finder.findRequiredView(source, R.id.amountDetail_ll, "field 'amountDetail_ll'");
    target.amountDetail_ll = finder.castView(view, R.id.amountDetail_ll, "field 'amountDetail_ll'");
    view = finder.findRequiredView(source, R.id.order_info_ll, "field 'order_info_ll'");
    target.order_info_ll = finder.castView(view, R.id.order_info_ll, "field 'order_info_ll'");
    view = finder.findRequiredView(source, R.id.bottomlayout_paystate, "field 'bottomlayout_paystate'");
    target.bottomlayout_paystate = finder.castView(view, R.id.bottomlayout_paystate, "field 'bottomlayout_paystate'");
    view = finder.findRequiredView(source, R.id.step_view, "field 'stepView'");
    target.stepView = finder.castView(view, R.id.step_view, "field 'stepView'");
    // List order follows the id order, so index 0 to 3 maps to time_tv01 to time_tv04;
    // initStepsView fills them by that index.
    target.textViews = finder.listOf(
        finder.<android.widget.TextView>findRequiredView(source, R.id.time_tv01, "field 'textViews'"), 
        finder.<android.widget.TextView>findRequiredView(source, R.id.time_tv02, "field 'textViews'"), 
        finder.<android.widget.TextView>findRequiredView(source, R.id.time_tv03, "field 'textViews'"), 
        finder.<android.widget.TextView>findRequiredView(source, R.id.time_tv04, "field 'textViews'"));
    // The string is resolved once, at bind time, from the context of source.
    target.service_count = finder.getContext(source).getResources().getString(R.string.service_count);
  }

  @Override public void unbind(T target) {
    // The superclass clears its own bindings before this class clears the subclass fields.
    super.unbind(target);
    // Nulling the fields lets callbacks that arrive after unbind see null; queryLogisticInfo's
    // failure path checks for that.
    target.mThumbnail = null;
    target.mAddress = null;
    target.mShopName = null;
    target.mIcExpand = null;
    target.mRlLogistics = null;
    target.navigator = null;
    target.mSkip = null;
    target.service_item_tv = null;
    target.serviceCount = null;
    target.cancel_order_tv = null;
    target.paynow_tv = null;
    target.logistic_tv = null;
    target.amountDetail_ll = null;
    target.order_info_ll = null;
    target.bottomlayout_paystate = null;
    target.stepView = null;
    target.textViews = null;
  }
}
