/*
 * Connects OrderDetailsActivity's view fields and click handling to its inflated layout. bind
 * looks up each id in the source, casts it to the declared field type and stores it on the target.
 * For ten of the views it also installs a debouncing listener that forwards the click to
 * target.onViewClicked, which then switches on the view id. unbind clears the same fields
 * afterwards so the target stops holding the views. bind needs the full layout in place first,
 * because every lookup is required and a missing id stops binding with an error naming the field.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

/**
 * The type parameter lets the same binder serve OrderDetailsActivity or any subclass, so the
 * target's fields and onViewClicked can be reached directly without casts.
 */
public class OrderDetailsActivity$$ViewBinder<T extends OrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each pair of lines finds a view by id and
    // then casts it into the matching field.
    View view;
    // findRequiredView throws instead of returning null when the id is absent. The quoted
    // description is what appears in that error, so a layout that lacks any of these ids fails
    // here, before the activity can touch a null field.
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    // castView checks the found view against the field's declared type, such as TitleLayout here.
    // A mismatch between the layout and the field declaration is reported with the same field
    // description.
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'mTvText'");
    target.mTvText = finder.castView(view, R.id.tv_text, "field 'mTvText'");
    view = finder.findRequiredView(source, R.id.tv_actual_money, "field 'mTvActualMoney'");
    target.mTvActualMoney = finder.castView(view, R.id.tv_actual_money, "field 'mTvActualMoney'");
    // For views that also get a click handler, the lookup description names both the field and
    // onViewClicked, so a missing view is reported against both bindings.
    view = finder.findRequiredView(source, R.id.tv_apply_intervene, "field 'mTvApplyIntervene' and method 'onViewClicked'");
    target.mTvApplyIntervene = finder.castView(view, R.id.tv_apply_intervene, "field 'mTvApplyIntervene'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // dispatched. Without it, a quick double tap could open the same screen or send the same
    // request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into the single onViewClicked method. The passed view lets
        // that method tell the buttons apart by id, so adding a button here means adding a
        // matching case there.
        target.onViewClicked(p0);
      }
    });
    // The buy-again view follows the same find, cast and listen pattern. A tap reaches
    // onViewClicked, which starts the add-to-cart request.
    view = finder.findRequiredView(source, R.id.tv_buy_again, "field 'mTvBuyAgain' and method 'onViewClicked'");
    target.mTvBuyAgain = finder.castView(view, R.id.tv_buy_again, "field 'mTvBuyAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return-money view is bound the same way. Its tap opens the refund screen with the order
    // summary.
    view = finder.findRequiredView(source, R.id.tv_return_money, "field 'mTvReturnMoney' and method 'onViewClicked'");
    target.mTvReturnMoney = finder.castView(view, R.id.tv_return_money, "field 'mTvReturnMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The look-transport view and the transport-track row both get listeners. onViewClicked
    // handles them in one shared case.
    view = finder.findRequiredView(source, R.id.tv_look_transport, "field 'mTvLookTransport' and method 'onViewClicked'");
    target.mTvLookTransport = finder.castView(view, R.id.tv_look_transport, "field 'mTvLookTransport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel and payment buttons are bound together here. onViewClicked opens the cancel
    // screen for one and asks the presenter for payment for the other.
    view = finder.findRequiredView(source, R.id.tv_cancle_order, "field 'mTvCancleOrder' and method 'onViewClicked'");
    target.mTvCancleOrder = finder.castView(view, R.id.tv_cancle_order, "field 'mTvCancleOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_payment, "field 'mTvPayment' and method 'onViewClicked'");
    target.mTvPayment = finder.castView(view, R.id.tv_payment, "field 'mTvPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only found and cast. The activity fills their text and
    // visibility later.
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'mTvOrderStatus'");
    target.mTvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'mTvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    // mStubContacts and mStubStore are bound while they are still ViewStubs. Once the activity
    // inflates one, that stub leaves the view hierarchy, so these lookups only succeed because
    // binding happens before initView inflates.
    view = finder.findRequiredView(source, R.id.stub_contacts, "field 'mStubContacts'");
    target.mStubContacts = finder.castView(view, R.id.stub_contacts, "field 'mStubContacts'");
    view = finder.findRequiredView(source, R.id.stub_store, "field 'mStubStore'");
    target.mStubStore = finder.castView(view, R.id.stub_store, "field 'mStubStore'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'mTvOrderNum'");
    target.mTvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'mTvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'mTvOrderTime'");
    target.mTvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'mTvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_transport, "field 'mTvTransport'");
    target.mTvTransport = finder.castView(view, R.id.tv_transport, "field 'mTvTransport'");
    // The transport-track row is a RelativeLayout rather than a TextView, so castView checks that
    // type. Its click is handled in the same case as the look-transport button.
    view = finder.findRequiredView(source, R.id.rl_transport_track, "field 'mRlTransportTrack' and method 'onViewClicked'");
    target.mRlTransportTrack = finder.castView(view, R.id.rl_transport_track, "field 'mRlTransportTrack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named mTvSyreGetGoods while its id is tv_sure_get_goods. The binder links them
    // explicitly, so renaming either one means changing the activity's field as well.
    view = finder.findRequiredView(source, R.id.tv_sure_get_goods, "field 'mTvSyreGetGoods' and method 'onViewClicked'");
    target.mTvSyreGetGoods = finder.castView(view, R.id.tv_sure_get_goods, "field 'mTvSyreGetGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invoice_text, "field 'mTvInvoiceText'");
    target.mTvInvoiceText = finder.castView(view, R.id.tv_invoice_text, "field 'mTvInvoiceText'");
    view = finder.findRequiredView(source, R.id.ly_invoice, "field 'mLyInvoice'");
    target.mLyInvoice = finder.castView(view, R.id.ly_invoice, "field 'mLyInvoice'");
    // et_message is cast to TextView, which is the type declared on the activity field. An
    // EditText in the layout would still pass this cast.
    view = finder.findRequiredView(source, R.id.et_message, "field 'mEtMessage'");
    target.mEtMessage = finder.castView(view, R.id.et_message, "field 'mEtMessage'");
    view = finder.findRequiredView(source, R.id.ly_message, "field 'mLyMessage'");
    target.mLyMessage = finder.castView(view, R.id.ly_message, "field 'mLyMessage'");
    view = finder.findRequiredView(source, R.id.tv_all_goods_price, "field 'mTvAllGoodsPrice'");
    target.mTvAllGoodsPrice = finder.castView(view, R.id.tv_all_goods_price, "field 'mTvAllGoodsPrice'");
    view = finder.findRequiredView(source, R.id.ly_goods, "field 'mLyGoods'");
    target.mLyGoods = finder.castView(view, R.id.ly_goods, "field 'mLyGoods'");
    view = finder.findRequiredView(source, R.id.tv_service_price, "field 'mTvServicePrice'");
    target.mTvServicePrice = finder.castView(view, R.id.tv_service_price, "field 'mTvServicePrice'");
    view = finder.findRequiredView(source, R.id.ly_service, "field 'mLyService'");
    target.mLyService = finder.castView(view, R.id.ly_service, "field 'mLyService'");
    view = finder.findRequiredView(source, R.id.tv_logistice_price, "field 'mTvLogisticePrice'");
    target.mTvLogisticePrice = finder.castView(view, R.id.tv_logistice_price, "field 'mTvLogisticePrice'");
    view = finder.findRequiredView(source, R.id.ly_logistice, "field 'mLyLogistice'");
    target.mLyLogistice = finder.castView(view, R.id.ly_logistice, "field 'mLyLogistice'");
    view = finder.findRequiredView(source, R.id.tv_act_reduce_price, "field 'mTvActReducePrice'");
    target.mTvActReducePrice = finder.castView(view, R.id.tv_act_reduce_price, "field 'mTvActReducePrice'");
    view = finder.findRequiredView(source, R.id.ly_act_coupon, "field 'mLyActCoupon'");
    target.mLyActCoupon = finder.castView(view, R.id.ly_act_coupon, "field 'mLyActCoupon'");
    view = finder.findRequiredView(source, R.id.tv_coupon_reduce_price, "field 'mTvCouponReducePrice'");
    target.mTvCouponReducePrice = finder.castView(view, R.id.tv_coupon_reduce_price, "field 'mTvCouponReducePrice'");
    view = finder.findRequiredView(source, R.id.ly_coupon_volume, "field 'mLyCouponVolume'");
    target.mLyCouponVolume = finder.castView(view, R.id.ly_coupon_volume, "field 'mLyCouponVolume'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.tv_balance, "field 'mTvBalance'");
    view = finder.findRequiredView(source, R.id.tv_payment_price, "field 'mTvPaymentPrice'");
    target.mTvPaymentPrice = finder.castView(view, R.id.tv_payment_price, "field 'mTvPaymentPrice'");
    view = finder.findRequiredView(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'");
    target.mIvGoodsPic = finder.castView(view, R.id.iv_goods_pic, "field 'mIvGoodsPic'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_space, "field 'mTvGoodsSpace'");
    target.mTvGoodsSpace = finder.castView(view, R.id.tv_goods_space, "field 'mTvGoodsSpace'");
    view = finder.findRequiredView(source, R.id.tv_look_code, "field 'mTvLookCode'");
    target.mTvLookCode = finder.castView(view, R.id.tv_look_code, "field 'mTvLookCode'");
    view = finder.findRequiredView(source, R.id.tv_order_type_name, "field 'mTvOrderTypeName'");
    target.mTvOrderTypeName = finder.castView(view, R.id.tv_order_type_name, "field 'mTvOrderTypeName'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    target.mTvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    // The comment button's tap goes to onViewClicked, which opens the comment screen for this
    // order.
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onViewClicked'");
    target.mTvComment = finder.castView(view, R.id.tv_comment, "field 'mTvComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_transport_name, "field 'mTvTransportName'");
    target.mTvTransportName = finder.castView(view, R.id.tv_transport_name, "field 'mTvTransportName'");
    // The order-state row is the last clickable view bound. onViewClicked opens the order-tracking
    // screen from it.
    view = finder.findRequiredView(source, R.id.rl_order_state, "field 'mRlOrderState' and method 'onViewClicked'");
    target.mRlOrderState = finder.castView(view, R.id.rl_order_state, "field 'mRlOrderState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind only clears the fields. The click listeners set in bind remain attached to their views,
   * and any later call to a nulled field fails.
   */
  @Override
  public void unbind(T target) {
    target.mLyTitle = null;
    target.mTvText = null;
    target.mTvActualMoney = null;
    target.mTvApplyIntervene = null;
    target.mTvBuyAgain = null;
    target.mTvReturnMoney = null;
    target.mTvLookTransport = null;
    target.mTvCancleOrder = null;
    target.mTvPayment = null;
    target.mTvOrderStatus = null;
    target.mTvTime = null;
    target.mStubContacts = null;
    target.mStubStore = null;
    target.mTvOrderNum = null;
    target.mTvOrderTime = null;
    target.mTvTransport = null;
    target.mRlTransportTrack = null;
    target.mTvSyreGetGoods = null;
    target.mTvInvoiceText = null;
    target.mLyInvoice = null;
    target.mEtMessage = null;
    target.mLyMessage = null;
    target.mTvAllGoodsPrice = null;
    target.mLyGoods = null;
    target.mTvServicePrice = null;
    target.mLyService = null;
    target.mTvLogisticePrice = null;
    target.mLyLogistice = null;
    target.mTvActReducePrice = null;
    target.mLyActCoupon = null;
    target.mTvCouponReducePrice = null;
    target.mLyCouponVolume = null;
    target.mTvBalance = null;
    target.mTvPaymentPrice = null;
    target.mIvGoodsPic = null;
    target.mTvGoodsName = null;
    target.mTvGoodsSpace = null;
    target.mTvLookCode = null;
    target.mTvOrderTypeName = null;
    target.mTvGoodsPrice = null;
    target.mTvComment = null;
    target.mTvTransportName = null;
    // After this line, every view field that bind set has been cleared, including the two stub
    // fields.
    target.mRlOrderState = null;
  }
}
