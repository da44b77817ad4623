/*
 * Connects the order fragment's fields and click handling to its inflated layout. bind looks up
 * each view id through the Finder, casts the view to the declared field type and stores it on the
 * target. Six of the views also get a click listener that forwards to the target's single doClick
 * method, which then switches on the view id. unbind later sets every field that bind assigned
 * back to null, so the target must not use those fields between unbind and the next bind.
 */
package com.dalrania.kaibei.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.ui.widget.PayMethodLayout;
import com.dalrania.kaibei.ui.widget.SwitchButton;

/**
 * The type bound T lets bind write straight to the fragment's package-private fields, so those
 * fields cannot be made private.
 */
public class UpStoreServiceOrderFragment$$ViewBinder<T extends com.dalrania.kaibei.ui.fragments.UpStoreServiceOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id listed
    // here must exist in the fragment's layout or binding stops at the first one missing.
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow' and method 'doClick'");
    // castView checks the found view against the field's type, FrameLayout here, so changing this
    // view's class in the layout must be matched by the field declaration.
    target.arrow = finder.castView(view, R.id.arrow, "field 'arrow'");
    // The debouncing listener drops a click that arrives before an earlier click has been handled,
    // so rapid taps reach doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Plain bindings like this one set no listener, so only the ids given a listener ever reach
    // doClick.
    view = finder.findRequiredView(source, R.id.hostName, "field 'hostName'");
    target.hostName = finder.castView(view, R.id.hostName, "field 'hostName'");
    view = finder.findRequiredView(source, R.id.hostPhone, "field 'hostPhone'");
    target.hostPhone = finder.castView(view, R.id.hostPhone, "field 'hostPhone'");
    view = finder.findRequiredView(source, R.id.headCoupon, "field 'headCoupon'");
    target.headCoupon = finder.castView(view, R.id.headCoupon, "field 'headCoupon'");
    view = finder.findRequiredView(source, R.id.couponLayout, "field 'couponLayout' and method 'doClick'");
    target.couponLayout = finder.castView(view, R.id.couponLayout, "field 'couponLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.headCrash, "field 'headCrash'");
    target.headCrash = finder.castView(view, R.id.headCrash, "field 'headCrash'");
    view = finder.findRequiredView(source, R.id.crashAmount, "field 'crashAmount'");
    target.crashAmount = finder.castView(view, R.id.crashAmount, "field 'crashAmount'");
    view = finder.findRequiredView(source, R.id.switchButton, "field 'switchButton'");
    target.switchButton = finder.castView(view, R.id.switchButton, "field 'switchButton'");
    // Field and id names need not match: the couponDetail view lands in mCouponDetail, and the
    // description string uses the field name.
    view = finder.findRequiredView(source, R.id.couponDetail, "field 'mCouponDetail'");
    target.mCouponDetail = finder.castView(view, R.id.couponDetail, "field 'mCouponDetail'");
    view = finder.findRequiredView(source, R.id.serviceCount, "field 'mServiceCount'");
    target.mServiceCount = finder.castView(view, R.id.serviceCount, "field 'mServiceCount'");
    view = finder.findRequiredView(source, R.id.couponCount, "field 'mCouponCount'");
    target.mCouponCount = finder.castView(view, R.id.couponCount, "field 'mCouponCount'");
    view = finder.findRequiredView(source, R.id.hostNote, "field 'mHostNote'");
    target.mHostNote = finder.castView(view, R.id.hostNote, "field 'mHostNote'");
    view = finder.findRequiredView(source, R.id.aliPay, "field 'mAliPay' and method 'doClick'");
    target.mAliPay = finder.castView(view, R.id.aliPay, "field 'mAliPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The RecyclerView is only stored here; the fragment attaches its layout manager and adapter
    // in setUpViews.
    view = finder.findRequiredView(source, R.id.servicesRecycler, "field 'mServicesRecyclerView'");
    target.mServicesRecyclerView = finder.castView(view, R.id.servicesRecycler, "field 'mServicesRecyclerView'");
    view = finder.findRequiredView(source, R.id.wechatPay, "field 'mWeChatPay' and method 'doClick'");
    target.mWeChatPay = finder.castView(view, R.id.wechatPay, "field 'mWeChatPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bestShopLayout, "field 'mBestShopLayout' and method 'doClick'");
    target.mBestShopLayout = finder.castView(view, R.id.bestShopLayout, "field 'mBestShopLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'");
    target.mThumbnail = finder.castView(view, R.id.thumbnail, "field 'mThumbnail'");
    view = finder.findRequiredView(source, R.id.colorRatingBar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.colorRatingBar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.stores_distance, "field 'mDistance'");
    target.mDistance = finder.castView(view, R.id.stores_distance, "field 'mDistance'");
    view = finder.findRequiredView(source, R.id.stores_name, "field 'mStoreName'");
    target.mStoreName = finder.castView(view, R.id.stores_name, "field 'mStoreName'");
    view = finder.findRequiredView(source, R.id.stores_address, "field 'mStoreAddress'");
    target.mStoreAddress = finder.castView(view, R.id.stores_address, "field 'mStoreAddress'");
    view = finder.findRequiredView(source, R.id.amountAllServices, "field 'amountAllServices'");
    target.amountAllServices = finder.castView(view, R.id.amountAllServices, "field 'amountAllServices'");
    view = finder.findRequiredView(source, R.id.amountUpStore, "field 'amountUpStore'");
    target.amountUpStore = finder.castView(view, R.id.amountUpStore, "field 'amountUpStore'");
    view = finder.findRequiredView(source, R.id.amountCoupon, "field 'amountCoupon'");
    target.amountCoupon = finder.castView(view, R.id.amountCoupon, "field 'amountCoupon'");
    view = finder.findRequiredView(source, R.id.amountCrash, "field 'amountCrash'");
    target.amountCrash = finder.castView(view, R.id.amountCrash, "field 'amountCrash'");
    // Submit gets the same forwarding listener; doClick then disables this view while the order
    // request is in flight.
    view = finder.findRequiredView(source, R.id.submitOrder, "field 'mSubmitOrder' and method 'doClick'");
    target.mSubmitOrder = finder.castView(view, R.id.submitOrder, "field 'mSubmitOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The last three price views are display-only text with no listener.
    view = finder.findRequiredView(source, R.id.amount, "field 'mAmount'");
    target.mAmount = finder.castView(view, R.id.amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.actual_pay, "field 'mActualPay'");
    target.mActualPay = finder.castView(view, R.id.actual_pay, "field 'mActualPay'");
    view = finder.findRequiredView(source, R.id.save_money, "field 'mSaveMoney'");
    target.mSaveMoney = finder.castView(view, R.id.save_money, "field 'mSaveMoney'");
  }

  @Override
  public void unbind(T target) {
    target.arrow = null;
    target.hostName = null;
    target.hostPhone = null;
    target.headCoupon = null;
    target.couponLayout = null;
    target.headCrash = null;
    target.crashAmount = null;
    target.switchButton = null;
    target.mCouponDetail = null;
    target.mServiceCount = null;
    target.mCouponCount = null;
    target.mHostNote = null;
    target.mAliPay = null;
    target.mServicesRecyclerView = null;
    target.mWeChatPay = null;
    target.mBestShopLayout = null;
    target.mThumbnail = null;
    target.mRatingBar = null;
    target.mDistance = null;
    target.mStoreName = null;
    target.mStoreAddress = null;
    target.amountAllServices = null;
    target.amountUpStore = null;
    target.amountCoupon = null;
    target.amountCrash = null;
    target.mSubmitOrder = null;
    target.mAmount = null;
    target.mActualPay = null;
    target.mSaveMoney = null;
  }
}
