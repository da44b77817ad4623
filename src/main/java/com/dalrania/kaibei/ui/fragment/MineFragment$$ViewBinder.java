/*
 * Wires every required view of the fragment's layout into MineFragment's fields and routes its
 * clickable views to one click handler. bind looks up each view in source by resource id, casts it
 * to the field's type, and, where the view is clickable, attaches a debouncing listener that
 * forwards to target.onViewClicked. Lookups run in a fixed order, and the first missing view stops
 * the rest. unbind clears the same fields once the view hierarchy is gone so the fragment no
 * longer points at old views.
 */
package com.dalrania.kaibei.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

/**
 * T is the fragment instance whose package-visible fields get written, so any subclass of
 * MineFragment can use this binder too.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds 26 fields and 17 click listeners; target is final because each anonymous listener
   * captures it and calls back into it later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so a listener must be attached before view is
    // reassigned by the next lookup.
    View view;
    // findRequiredView fails instead of returning null when the id is missing from source, and the
    // quoted text names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onViewClicked'");
    // castView converts the found View to the declared field type (ImageView, CusImageView,
    // TextView, ...), reporting the field name if the cast does not fit.
    target.mIvSetting = finder.castView(view, R.id.iv_setting, "field 'mIvSetting'");
    // A debouncing listener drops a second click that arrives before the first one's re-enable has
    // run, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same method, which tells the views apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_user_pic, "field 'mIvUserPic' and method 'onViewClicked'");
    target.mIvUserPic = finder.castView(view, R.id.iv_user_pic, "field 'mIvUserPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName' and method 'onViewClicked'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views only display values, so they get a field but no listener.
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.tv_balance, "field 'mTvBalance'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon'");
    target.mTvCoupon = finder.castView(view, R.id.tv_coupon, "field 'mTvCoupon'");
    view = finder.findRequiredView(source, R.id.tv_coupon2, "field 'mTvCoupon2'");
    target.mTvCoupon2 = finder.castView(view, R.id.tv_coupon2, "field 'mTvCoupon2'");
    view = finder.findRequiredView(source, R.id.tv_car_num, "field 'mTvCarNum'");
    target.mTvCarNum = finder.castView(view, R.id.tv_car_num, "field 'mTvCarNum'");
    // The order row opens the full order list; the badge views below it are display-only while
    // their surrounding frames take the clicks.
    view = finder.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = finder.castView(view, R.id.tv_order, "field 'mTvOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pend_payment_text, "field 'mTvPendPaymentText'");
    target.mTvPendPaymentText = finder.castView(view, R.id.tv_pend_payment_text, "field 'mTvPendPaymentText'");
    view = finder.findRequiredView(source, R.id.tv_order_payment, "field 'mTvOrderPayment'");
    target.mTvOrderPayment = finder.castView(view, R.id.tv_order_payment, "field 'mTvOrderPayment'");
    // Each order-state frame is clickable, while the count badge inside it is bound separately at
    // the line before.
    view = finder.findRequiredView(source, R.id.fl_payment, "field 'mFlPayment' and method 'onViewClicked'");
    target.mFlPayment = finder.castView(view, R.id.fl_payment, "field 'mFlPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_goods_ceceipt, "field 'mTvOrderGoodsCeceipt'");
    target.mTvOrderGoodsCeceipt = finder.castView(view, R.id.tv_order_goods_ceceipt, "field 'mTvOrderGoodsCeceipt'");
    view = finder.findRequiredView(source, R.id.fl_goods_cecipt, "field 'mFlGoodsCecipt' and method 'onViewClicked'");
    target.mFlGoodsCecipt = finder.castView(view, R.id.fl_goods_cecipt, "field 'mFlGoodsCecipt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_service, "field 'mTvOrderService'");
    target.mTvOrderService = finder.castView(view, R.id.tv_order_service, "field 'mTvOrderService'");
    view = finder.findRequiredView(source, R.id.fl_service, "field 'mFlService' and method 'onViewClicked'");
    target.mFlService = finder.castView(view, R.id.fl_service, "field 'mFlService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_evalute, "field 'mTvOrderEvalute'");
    target.mTvOrderEvalute = finder.castView(view, R.id.tv_order_evalute, "field 'mTvOrderEvalute'");
    view = finder.findRequiredView(source, R.id.fl_evalute, "field 'mFlEvalute' and method 'onViewClicked'");
    target.mFlEvalute = finder.castView(view, R.id.fl_evalute, "field 'mFlEvalute'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Address, contacts and collection rows are both fields and click targets.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contacts, "field 'mTvContacts' and method 'onViewClicked'");
    target.mTvContacts = finder.castView(view, R.id.tv_contacts, "field 'mTvContacts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'mTvCollection' and method 'onViewClicked'");
    target.mTvCollection = finder.castView(view, R.id.tv_collection, "field 'mTvCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service_phone, "field 'mTvServicePhone'");
    target.mTvServicePhone = finder.castView(view, R.id.tv_service_phone, "field 'mTvServicePhone'");
    // The phone row, not its text view, receives the click.
    view = finder.findRequiredView(source, R.id.rl_service_phone, "field 'mRlServicePhone' and method 'onViewClicked'");
    target.mRlServicePhone = finder.castView(view, R.id.rl_service_phone, "field 'mRlServicePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_refund, "field 'mTvRefund'");
    target.mTvRefund = finder.castView(view, R.id.tv_refund, "field 'mTvRefund'");
    view = finder.findRequiredView(source, R.id.fl_refund, "field 'mFlRefund' and method 'onViewClicked'");
    target.mFlRefund = finder.castView(view, R.id.fl_refund, "field 'mFlRefund'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id ly_title lands in the field mLyTop, which the fragment uses for its
    // title-height adjustment.
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTop'");
    target.mLyTop = finder.castView(view, R.id.ly_title, "field 'mLyTop'");
    // This container is both shown or hidden by the fragment and clickable, so it needs a field as
    // well as a listener.
    view = finder.findRequiredView(source, R.id.top_ly_coupon2, "field 'mTopLyCoupon2' and method 'onViewClicked'");
    target.mTopLyCoupon2 = finder.castView(view, R.id.top_ly_coupon2, "field 'mTopLyCoupon2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three containers need only click handling, so no field is assigned and nothing is
    // cleared for them in unbind.
    view = finder.findRequiredView(source, R.id.top_ly_balance, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_ly_coupon, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_ly_car_num, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets to null each of the 26 fields assigned in bind; the click listeners stay on the views,
   * which are dropped with the hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.mIvSetting = null;
    target.mIvUserPic = null;
    target.mTvUserName = null;
    target.mTvBalance = null;
    target.mTvCoupon = null;
    target.mTvCoupon2 = null;
    target.mTvCarNum = null;
    target.mTvOrder = null;
    target.mTvPendPaymentText = null;
    target.mTvOrderPayment = null;
    target.mFlPayment = null;
    target.mTvOrderGoodsCeceipt = null;
    target.mFlGoodsCecipt = null;
    target.mTvOrderService = null;
    target.mFlService = null;
    target.mTvOrderEvalute = null;
    target.mFlEvalute = null;
    target.mTvAddress = null;
    target.mTvContacts = null;
    target.mTvCollection = null;
    target.mTvServicePhone = null;
    target.mRlServicePhone = null;
    target.mTvRefund = null;
    target.mFlRefund = null;
    target.mLyTop = null;
    target.mTopLyCoupon2 = null;
  }
}
