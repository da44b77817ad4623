/*
 * Attaches the views of MaintenanceHomeConfirmOrderActivity to its fields and sends taps on five
 * of them to the activity's doClick. bind runs the base binder first, then looks up each view by
 * id, casts it to the field's type and stores it on the target. Clickable views get a debouncing
 * listener that forwards the tapped view to target.doClick, where a switch on the view id picks
 * the action. unbind clears the same fields after the base binder has cleared its own, so a
 * finished activity keeps no views.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;
import com.dalrania.kaibei.ui.widget.SwitchButton;

public class MaintenanceHomeConfirmOrderActivity$$ViewBinder<T extends MaintenanceHomeConfirmOrderActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks one of these ids fails here rather
   * than leaving a field null. castView fails if the view is not the type the field expects; the
   * quoted text names the field in that error.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The back view is both stored as a field and made clickable, so its one lookup serves both
    // jobs. The same pattern follows for serviceCountHome, couponLayout1 and submitOrder.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'doClick'");
    target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
    // ButterKnife's DebouncingOnClickListener drops extra clicks that arrive before it re-enables
    // itself, so a quick double tap reaches doClick once. Each listener passes the clicked view
    // along, and doClick tells the buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.middle_text, "field 'middleText'");
    target.middleText = (TextView) finder.castView(view, R.id.middle_text, "field 'middleText'");
    // The description string must match the field name and the method name, because it is the text
    // shown when the lookup or cast fails.
    view = (View) finder.findRequiredView(source, R.id.serviceCountHome, "field 'mServiceCount' and method 'doClick'");
    target.mServiceCount = (TextView) finder.castView(view, R.id.serviceCountHome, "field 'mServiceCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.serviceContent1, "field 'mServiceContent'");
    target.mServiceContent = (TextView) finder.castView(view, R.id.serviceContent1, "field 'mServiceContent'");
    view = (View) finder.findRequiredView(source, R.id.couponLayout1, "field 'mCouponLayout' and method 'doClick'");
    target.mCouponLayout = (RelativeLayout) finder.castView(view, R.id.couponLayout1, "field 'mCouponLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.switchButton1, "field 'switchButton'");
    target.switchButton = (SwitchButton) finder.castView(view, R.id.switchButton1, "field 'switchButton'");
    view = (View) finder.findRequiredView(source, R.id.headCrash1, "field 'headCrash'");
    target.headCrash = (TextView) finder.castView(view, R.id.headCrash1, "field 'headCrash'");
    view = (View) finder.findRequiredView(source, R.id.crashAmount1, "field 'crashAmount'");
    target.crashAmount = (TextView) finder.castView(view, R.id.crashAmount1, "field 'crashAmount'");
    view = (View) finder.findRequiredView(source, R.id.amountAllServices1, "field 'amountAllServices'");
    target.amountAllServices = (TextView) finder.castView(view, R.id.amountAllServices1, "field 'amountAllServices'");
    view = (View) finder.findRequiredView(source, R.id.amountUpHome1, "field 'amountUpHome'");
    target.amountUpHome = (TextView) finder.castView(view, R.id.amountUpHome1, "field 'amountUpHome'");
    view = (View) finder.findRequiredView(source, R.id.amountCouponn1, "field 'amountCoupon'");
    target.amountCoupon = (TextView) finder.castView(view, R.id.amountCouponn1, "field 'amountCoupon'");
    view = (View) finder.findRequiredView(source, R.id.constructionPrice1, "field 'mConstructionPrice'");
    target.mConstructionPrice = (TextView) finder.castView(view, R.id.constructionPrice1, "field 'mConstructionPrice'");
    view = (View) finder.findRequiredView(source, R.id.hostNote, "field 'mHostNote'");
    target.mHostNote = (TextView) finder.castView(view, R.id.hostNote, "field 'mHostNote'");
    view = (View) finder.findRequiredView(source, R.id.submitOrder, "field 'mSubmitOrder' and method 'doClick'");
    target.mSubmitOrder = (TextView) finder.castView(view, R.id.submitOrder, "field 'mSubmitOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.couponCount, "field 'mCouponCount'");
    target.mCouponCount = (TextView) finder.castView(view, R.id.couponCount, "field 'mCouponCount'");
    view = (View) finder.findRequiredView(source, R.id.couponDetail, "field 'mCouponDetail'");
    target.mCouponDetail = (TextView) finder.castView(view, R.id.couponDetail, "field 'mCouponDetail'");
    view = (View) finder.findRequiredView(source, R.id.amount, "field 'mAmount'");
    target.mAmount = (TextView) finder.castView(view, R.id.amount, "field 'mAmount'");
    view = (View) finder.findRequiredView(source, R.id.actual_pay, "field 'mActualPay'");
    target.mActualPay = (TextView) finder.castView(view, R.id.actual_pay, "field 'mActualPay'");
    view = (View) finder.findRequiredView(source, R.id.save_money, "field 'mSaveMoney'");
    target.mSaveMoney = (TextView) finder.castView(view, R.id.save_money, "field 'mSaveMoney'");
    view = (View) finder.findRequiredView(source, R.id.in_contact, "field 'mContact'");
    target.mContact = (TextView) finder.castView(view, R.id.in_contact, "field 'mContact'");
    view = (View) finder.findRequiredView(source, R.id.in_phone, "field 'mPhone'");
    target.mPhone = (TextView) finder.castView(view, R.id.in_phone, "field 'mPhone'");
    view = (View) finder.findRequiredView(source, R.id.in_address, "field 'mAddress'");
    target.mAddress = (TextView) finder.castView(view, R.id.in_address, "field 'mAddress'");
    // menu_address gets only a click listener and no field. For that reason unbind has nothing to
    // clear for it.
    view = (View) finder.findRequiredView(source, R.id.menu_address, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Only fields are set to null here. The click listeners stay on the views, which are released
   * together with the activity's view tree.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.middleText = null;
    target.mServiceCount = null;
    target.mServiceContent = null;
    target.mCouponLayout = null;
    target.switchButton = null;
    target.headCrash = null;
    target.crashAmount = null;
    target.amountAllServices = null;
    target.amountUpHome = null;
    target.amountCoupon = null;
    target.mConstructionPrice = null;
    target.mHostNote = null;
    target.mSubmitOrder = null;
    target.mCouponCount = null;
    target.mCouponDetail = null;
    target.mAmount = null;
    target.mActualPay = null;
    target.mSaveMoney = null;
    target.mContact = null;
    target.mPhone = null;
    target.mAddress = null;
  }
}
