/*
 * Binds the order-confirmation fragment's views to its fields and routes its clickable views to
 * the fragment's single doClick handler. bind looks up each view by id in the source, casts it to
 * the field's type and stores it on the target. For five views it also attaches a click listener
 * that forwards to target.doClick. unbind clears each field that bind set, so the fragment keeps
 * no references to the views after they are torn down.
 */
package com.dalrania.kaibei.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.PayMethodLayout;
import com.dalrania.kaibei.ui.widget.SwitchButton;

public class UpHomeServiceOrderFragment$$ViewBinder<T extends UpHomeServiceOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored on the target or given a
    // listener before the next lookup replaces it.
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is not in the
    // source, so every view here must exist in the layout that is bound. castView does the same
    // when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.serviceCount, "field 'mServiceCount'");
    target.mServiceCount = (TextView) finder.castView(view, R.id.serviceCount, "field 'mServiceCount'");
    view = finder.findRequiredView(source, R.id.switchButton, "field 'switchButton'");
    target.switchButton = (SwitchButton) finder.castView(view, R.id.switchButton, "field 'switchButton'");
    view = finder.findRequiredView(source, R.id.headCrash, "field 'headCrash'");
    target.headCrash = (TextView) finder.castView(view, R.id.headCrash, "field 'headCrash'");
    view = finder.findRequiredView(source, R.id.crashAmount, "field 'crashAmount'");
    target.crashAmount = (TextView) finder.castView(view, R.id.crashAmount, "field 'crashAmount'");
    view = finder.findRequiredView(source, R.id.amountAllServices, "field 'amountAllServices'");
    target.amountAllServices = (TextView) finder.castView(view, R.id.amountAllServices, "field 'amountAllServices'");
    // The field amountUpHome is filled from the id amountUpHome1, so the two names differ and
    // changing either means editing both the layout and this pair of calls.
    view = finder.findRequiredView(source, R.id.amountUpHome1, "field 'amountUpHome'");
    target.amountUpHome = (TextView) finder.castView(view, R.id.amountUpHome1, "field 'amountUpHome'");
    view = finder.findRequiredView(source, R.id.amountCoupon, "field 'amountCoupon'");
    target.amountCoupon = (TextView) finder.castView(view, R.id.amountCoupon, "field 'amountCoupon'");
    view = finder.findRequiredView(source, R.id.amountCrash, "field 'amountCrash'");
    target.amountCrash = (TextView) finder.castView(view, R.id.amountCrash, "field 'amountCrash'");
    // The description names both the field and the method, so a missing view reports that the
    // field and the click binding both depend on it.
    view = finder.findRequiredView(source, R.id.wechatPay, "field 'mWeChatPay' and method 'doClick'");
    target.mWeChatPay = (PayMethodLayout) finder.castView(view, R.id.wechatPay, "field 'mWeChatPay'");
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has been handled,
    // so a quick double tap reaches doClick once. All five listeners call the same method, which
    // tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.aliPay, "field 'mAliPay' and method 'doClick'");
    target.mAliPay = (PayMethodLayout) finder.castView(view, R.id.aliPay, "field 'mAliPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hostNote, "field 'mHostNote'");
    target.mHostNote = (TextView) finder.castView(view, R.id.hostNote, "field 'mHostNote'");
    view = finder.findRequiredView(source, R.id.submitOrder, "field 'mSubmitOrder' and method 'doClick'");
    target.mSubmitOrder = (TextView) finder.castView(view, R.id.submitOrder, "field 'mSubmitOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.couponLayout, "field 'mCouponLayout' and method 'doClick'");
    target.mCouponLayout = (RelativeLayout) finder.castView(view, R.id.couponLayout, "field 'mCouponLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.couponCount, "field 'mCouponCount'");
    target.mCouponCount = (TextView) finder.castView(view, R.id.couponCount, "field 'mCouponCount'");
    view = finder.findRequiredView(source, R.id.couponDetail, "field 'mCouponDetail'");
    target.mCouponDetail = (TextView) finder.castView(view, R.id.couponDetail, "field 'mCouponDetail'");
    view = finder.findRequiredView(source, R.id.amount, "field 'mAmount'");
    target.mAmount = (TextView) finder.castView(view, R.id.amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.actual_pay, "field 'mActualPay'");
    target.mActualPay = (TextView) finder.castView(view, R.id.actual_pay, "field 'mActualPay'");
    view = finder.findRequiredView(source, R.id.save_money, "field 'mSaveMoney'");
    target.mSaveMoney = (TextView) finder.castView(view, R.id.save_money, "field 'mSaveMoney'");
    view = finder.findRequiredView(source, R.id.in_contact, "field 'mContact'");
    target.mContact = (TextView) finder.castView(view, R.id.in_contact, "field 'mContact'");
    view = finder.findRequiredView(source, R.id.in_phone, "field 'mPhone'");
    target.mPhone = (TextView) finder.castView(view, R.id.in_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.in_address, "field 'mAddress'");
    target.mAddress = (TextView) finder.castView(view, R.id.in_address, "field 'mAddress'");
    // menu_address is wired only for clicks and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.menu_address, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Nulls the same 21 fields that bind assigns. The click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.mServiceCount = null;
    target.switchButton = null;
    target.headCrash = null;
    target.crashAmount = null;
    target.amountAllServices = null;
    target.amountUpHome = null;
    target.amountCoupon = null;
    target.amountCrash = null;
    target.mWeChatPay = null;
    target.mAliPay = null;
    target.mHostNote = null;
    target.mSubmitOrder = null;
    target.mCouponLayout = null;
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
