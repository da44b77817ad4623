/*
 * Connects each view field of an order-list row holder to its view in the row layout, and clears
 * those fields again. bind looks up each id under the row view through the ButterKnife Finder and
 * casts it to the field's type. unbind sets the same sixteen fields to null. OrderListVh's
 * constructor calls ButterKnife.bind before it attaches any click listener, so these fields are
 * already filled when the listeners are set.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class OrderAdapter$OrderListVh$$ViewBinder<T extends OrderAdapter.OrderListVh> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the cast result is stored in the holder.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_store_title, "field 'mTvStoreTitle'");
    target.mTvStoreTitle = finder.castView(view, R.id.tv_store_title, "field 'mTvStoreTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = (View) finder.findRequiredView(source, R.id.ly_store_title, "field 'mLyStoreTitle'");
    target.mLyStoreTitle = finder.castView(view, R.id.ly_store_title, "field 'mLyStoreTitle'");
    // adapter_recycler is the nested goods list; OrderAdapter gives it a fresh layout manager and
    // OrderChildAdapter each time a row is bound.
    view = (View) finder.findRequiredView(source, R.id.adapter_recycler, "field 'mAdapterRecycler'");
    target.mAdapterRecycler = finder.castView(view, R.id.adapter_recycler, "field 'mAdapterRecycler'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_time, "field 'mTvOrderTime'");
    target.mTvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'mTvOrderTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_sure_get_goods, "field 'mTvSureGetGoods'");
    target.mTvSureGetGoods = finder.castView(view, R.id.tv_sure_get_goods, "field 'mTvSureGetGoods'");
    view = (View) finder.findRequiredView(source, R.id.tv_apply_intervene, "field 'mTvApplyIntervene'");
    target.mTvApplyIntervene = finder.castView(view, R.id.tv_apply_intervene, "field 'mTvApplyIntervene'");
    view = (View) finder.findRequiredView(source, R.id.tv_buy_again, "field 'mTvBuyAgain'");
    target.mTvBuyAgain = finder.castView(view, R.id.tv_buy_again, "field 'mTvBuyAgain'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_comment, "field 'mTvOrderComment'");
    target.mTvOrderComment = finder.castView(view, R.id.tv_order_comment, "field 'mTvOrderComment'");
    view = (View) finder.findRequiredView(source, R.id.tv_look_transport, "field 'mTvLookTransport'");
    target.mTvLookTransport = finder.castView(view, R.id.tv_look_transport, "field 'mTvLookTransport'");
    view = (View) finder.findRequiredView(source, R.id.tv_apply_refund, "field 'mTvApplyRefund'");
    target.mTvApplyRefund = finder.castView(view, R.id.tv_apply_refund, "field 'mTvApplyRefund'");
    view = (View) finder.findRequiredView(source, R.id.tv_cancle_order, "field 'mTvCancleOrder'");
    target.mTvCancleOrder = finder.castView(view, R.id.tv_cancle_order, "field 'mTvCancleOrder'");
    view = (View) finder.findRequiredView(source, R.id.tv_expend_state, "field 'mTvExpendState'");
    target.mTvExpendState = finder.castView(view, R.id.tv_expend_state, "field 'mTvExpendState'");
    view = (View) finder.findRequiredView(source, R.id.tv_goods_num, "field 'mTvGoodsNum'");
    target.mTvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'mTvGoodsNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_freight, "field 'mTvFreight'");
    target.mTvFreight = finder.castView(view, R.id.tv_freight, "field 'mTvFreight'");
  }

  /**
   * Drops the holder's references to the row's views without any lookup; any of these fields read
   * after this returns null.
   */
  @Override
  public void unbind(T target) {
    target.mTvStoreTitle = null;
    target.mTvOrderState = null;
    target.mLyStoreTitle = null;
    target.mAdapterRecycler = null;
    target.mTvOrderTime = null;
    target.mTvSureGetGoods = null;
    target.mTvApplyIntervene = null;
    target.mTvBuyAgain = null;
    target.mTvOrderComment = null;
    target.mTvLookTransport = null;
    target.mTvApplyRefund = null;
    target.mTvCancleOrder = null;
    target.mTvExpendState = null;
    target.mTvGoodsNum = null;
    target.mTvPrice = null;
    target.mTvFreight = null;
  }
}
