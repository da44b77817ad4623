/*
 * Connects the order-confirmation layout to its activity. bind looks up each required view by
 * resource id, casts it to the field's widget type and stores it on the target. For the back
 * button, address arrow, coupon row, service count, shop row and submit button, it also attaches a
 * debounced click listener that forwards to target.doClick. unbind clears the same fields
 * afterwards. Both methods call the superclass first, so the base activity's own bindings are
 * handled before these. When a view is missing or has the wrong type, findRequiredView and
 * castView report it using the quoted field description.
 */
package com.dalrania.kaibei.ui.activities;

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
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.ui.widget.SwitchButton;

/**
 * The bound T extends the activity, so bind and unbind can write the activity's package-visible
 * view fields directly. Any field listed here must therefore stay non-private there.
 */
public class MaintenanceStoreConfirmOrderActivity$$ViewBinder<T extends MaintenanceStoreConfirmOrderActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * source is the root the finder searches. Each lookup is independent, so the order of the blocks
   * only matters for reusing the local view variable.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // One local is reused for every lookup. Each click listener must be attached right after its
    // own lookup, before the next findRequiredView overwrites view.
    View view;
    // The description names both the field and the method. That way a failure message says whether
    // the view was needed for a field, a click handler or both.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'doClick'");
    target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled.
    // A quick double tap on these views therefore reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is the final parameter captured by the anonymous class. All six listeners call
        // the same doClick, which branches on the view id.
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.middle_text, "field 'middleText'");
    target.middleText = (TextView) finder.castView(view, R.id.middle_text, "field 'middleText'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow' and method 'doClick'");
    target.arrow = (FrameLayout) finder.castView(view, R.id.arrow, "field 'arrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hostName, "field 'hostName'");
    target.hostName = (TextView) finder.castView(view, R.id.hostName, "field 'hostName'");
    view = finder.findRequiredView(source, R.id.hostPhone, "field 'hostPhone'");
    target.hostPhone = (TextView) finder.castView(view, R.id.hostPhone, "field 'hostPhone'");
    view = finder.findRequiredView(source, R.id.headCoupon, "field 'headCoupon'");
    target.headCoupon = (TextView) finder.castView(view, R.id.headCoupon, "field 'headCoupon'");
    view = finder.findRequiredView(source, R.id.couponLayout, "field 'couponLayout' and method 'doClick'");
    target.couponLayout = (RelativeLayout) finder.castView(view, R.id.couponLayout, "field 'couponLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.headCrash, "field 'headCrash'");
    target.headCrash = (TextView) finder.castView(view, R.id.headCrash, "field 'headCrash'");
    view = finder.findRequiredView(source, R.id.crashAmount, "field 'crashAmount'");
    target.crashAmount = (TextView) finder.castView(view, R.id.crashAmount, "field 'crashAmount'");
    view = finder.findRequiredView(source, R.id.switchButton, "field 'switchButton'");
    target.switchButton = (SwitchButton) finder.castView(view, R.id.switchButton, "field 'switchButton'");
    // The resource id couponDetail feeds the field mCouponDetail. The id and the field name
    // differ, so renaming either means editing both the string and the cast here.
    view = finder.findRequiredView(source, R.id.couponDetail, "field 'mCouponDetail'");
    target.mCouponDetail = (TextView) finder.castView(view, R.id.couponDetail, "field 'mCouponDetail'");
    view = finder.findRequiredView(source, R.id.serviceCount, "field 'mServiceCount' and method 'doClick'");
    target.mServiceCount = (TextView) finder.castView(view, R.id.serviceCount, "field 'mServiceCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.couponCount, "field 'mCouponCount'");
    target.mCouponCount = (TextView) finder.castView(view, R.id.couponCount, "field 'mCouponCount'");
    view = finder.findRequiredView(source, R.id.hostNote, "field 'mHostNote'");
    // hostNote is cast to ClearEditText, the only editable widget bound here. The activity reads
    // its text as the order description.
    target.mHostNote = (ClearEditText) finder.castView(view, R.id.hostNote, "field 'mHostNote'");
    view = finder.findRequiredView(source, R.id.serviceContent, "field 'mServiceContent'");
    target.mServiceContent = (TextView) finder.castView(view, R.id.serviceContent, "field 'mServiceContent'");
    view = finder.findRequiredView(source, R.id.bestShopLayout, "field 'mBestShopLayout' and method 'doClick'");
    target.mBestShopLayout = (LinearLayout) finder.castView(view, R.id.bestShopLayout, "field 'mBestShopLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'");
    target.mThumbnail = (ImageView) finder.castView(view, R.id.thumbnail, "field 'mThumbnail'");
    // The layout id colorRatingBar maps to mRatingBar. A layout rename must be mirrored in both
    // arguments.
    view = finder.findRequiredView(source, R.id.colorRatingBar, "field 'mRatingBar'");
    target.mRatingBar = (RatingBar) finder.castView(view, R.id.colorRatingBar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.stores_distance, "field 'mDistance'");
    target.mDistance = (TextView) finder.castView(view, R.id.stores_distance, "field 'mDistance'");
    view = finder.findRequiredView(source, R.id.stores_name, "field 'mStoreName'");
    target.mStoreName = (TextView) finder.castView(view, R.id.stores_name, "field 'mStoreName'");
    view = finder.findRequiredView(source, R.id.stores_address, "field 'mStoreAddress'");
    target.mStoreAddress = (TextView) finder.castView(view, R.id.stores_address, "field 'mStoreAddress'");
    // The id amountAllServices fills the field amountOdrder, spelled as in the activity. The field
    // name must match exactly or the assignment will not compile.
    view = finder.findRequiredView(source, R.id.amountAllServices, "field 'amountOdrder'");
    target.amountOdrder = (TextView) finder.castView(view, R.id.amountAllServices, "field 'amountOdrder'");
    view = finder.findRequiredView(source, R.id.amountUpStore, "field 'amountUpStore'");
    target.amountUpStore = (TextView) finder.castView(view, R.id.amountUpStore, "field 'amountUpStore'");
    view = finder.findRequiredView(source, R.id.amountCoupon, "field 'mAmountCoupon'");
    target.mAmountCoupon = (TextView) finder.castView(view, R.id.amountCoupon, "field 'mAmountCoupon'");
    view = finder.findRequiredView(source, R.id.amountCrash, "field 'amountCrash'");
    target.amountCrash = (TextView) finder.castView(view, R.id.amountCrash, "field 'amountCrash'");
    // The submit button gets both a field and a click listener. The activity toggles its clickable
    // and enabled state around order submission.
    view = finder.findRequiredView(source, R.id.submitOrder, "field 'mSubmitOrder' and method 'doClick'");
    target.mSubmitOrder = (TextView) finder.castView(view, R.id.submitOrder, "field 'mSubmitOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.amount, "field 'mAmount'");
    target.mAmount = (TextView) finder.castView(view, R.id.amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.actual_pay, "field 'mActualPay'");
    target.mActualPay = (TextView) finder.castView(view, R.id.actual_pay, "field 'mActualPay'");
    view = finder.findRequiredView(source, R.id.save_money, "field 'mSaveMoney'");
    target.mSaveMoney = (TextView) finder.castView(view, R.id.save_money, "field 'mSaveMoney'");
    view = finder.findRequiredView(source, R.id.constructionPrice, "field 'mConstructionPrice'");
    target.mConstructionPrice = (TextView) finder.castView(view, R.id.constructionPrice, "field 'mConstructionPrice'");
  }

  /**
   * unbind nulls each field that bind assigned, in the same order, so the activity stops holding
   * references to the views. The click listeners stay on the views. A field added to bind needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    // The superclass clears its own fields first, mirroring the order used in bind.
    super.unbind(target);

    target.back = null;
    target.middleText = null;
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
    target.mServiceContent = null;
    target.mBestShopLayout = null;
    target.mThumbnail = null;
    target.mRatingBar = null;
    target.mDistance = null;
    target.mStoreName = null;
    target.mStoreAddress = null;
    target.amountOdrder = null;
    target.amountUpStore = null;
    target.mAmountCoupon = null;
    target.amountCrash = null;
    target.mSubmitOrder = null;
    target.mAmount = null;
    target.mActualPay = null;
    target.mSaveMoney = null;
    target.mConstructionPrice = null;
  }
}
