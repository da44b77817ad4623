/*
 * Connects the refund-details activity's views to its fields and its click handler for
 * ButterKnife. bind looks up each view by id in source through the finder, casts it to the field's
 * type and stores it on target. Six of these views also get a click listener that forwards to
 * target.onViewClicked. unbind sets the same 24 fields back to null. bind needs the layout to be
 * in place already, or the required-view lookups fail.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

/**
 * Generic in T so one binder serves AfterBuyDetails and any subclass of it. It writes the target's
 * fields directly, so those fields cannot be private.
 */
public class AfterBuyDetails$$ViewBinder<T extends AfterBuyDetails> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field goes through the same two steps. findRequiredView fails with an error quoting the
   * description string if the id is not found in source. castView then converts the view to the
   * field's declared type and fails with the same description if the type does not match. The one
   * local view variable is reused for each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tv_refund_title, "field 'mTvRefundTitle'");
    target.mTvRefundTitle = finder.castView(view, R.id.tv_refund_title, "field 'mTvRefundTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_refund_msg, "field 'mTvRefundMsg'");
    target.mTvRefundMsg = finder.castView(view, R.id.tv_refund_msg, "field 'mTvRefundMsg'");
    view = finder.findRequiredView(source, R.id.tv_history, "field 'mTvHistory'");
    target.mTvHistory = finder.castView(view, R.id.tv_history, "field 'mTvHistory'");
    // The description names both the field and the method because this id also drives the click
    // handler. The listener is then attached to the view that was just bound.
    view = finder.findRequiredView(source, R.id.ly_history, "field 'mLyHistory' and method 'onViewClicked'");
    target.mLyHistory = finder.castView(view, R.id.ly_history, "field 'mLyHistory'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a quick double tap reaches onViewClicked once. It passes on the clicked view,
    // and onViewClicked switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_return_info, "field 'mTvReturnInfo'");
    target.mTvReturnInfo = finder.castView(view, R.id.tv_return_info, "field 'mTvReturnInfo'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_return_order_num, "field 'mTvReturnOrderNum'");
    target.mTvReturnOrderNum = finder.castView(view, R.id.tv_return_order_num, "field 'mTvReturnOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_return_money, "field 'mTvReturnMoney'");
    target.mTvReturnMoney = finder.castView(view, R.id.tv_return_money, "field 'mTvReturnMoney'");
    view = finder.findRequiredView(source, R.id.tv_get_goods_status, "field 'mTvGetGoodsStatus'");
    target.mTvGetGoodsStatus = finder.castView(view, R.id.tv_get_goods_status, "field 'mTvGetGoodsStatus'");
    view = finder.findRequiredView(source, R.id.ly_get_goods_status, "field 'mLyGetGoodsStatus'");
    target.mLyGetGoodsStatus = finder.castView(view, R.id.ly_get_goods_status, "field 'mLyGetGoodsStatus'");
    view = finder.findRequiredView(source, R.id.tv_service_status, "field 'mTvServiceStatus'");
    target.mTvServiceStatus = finder.castView(view, R.id.tv_service_status, "field 'mTvServiceStatus'");
    view = finder.findRequiredView(source, R.id.ly_service_status, "field 'mLyServiceStatus'");
    target.mLyServiceStatus = finder.castView(view, R.id.ly_service_status, "field 'mLyServiceStatus'");
    view = finder.findRequiredView(source, R.id.tv_return_type, "field 'mTvReturnType'");
    target.mTvReturnType = finder.castView(view, R.id.tv_return_type, "field 'mTvReturnType'");
    view = finder.findRequiredView(source, R.id.tv_return_reason, "field 'mTvReturnReason'");
    target.mTvReturnReason = finder.castView(view, R.id.tv_return_reason, "field 'mTvReturnReason'");
    view = finder.findRequiredView(source, R.id.tv_return_explain, "field 'mTvReturnExplain'");
    target.mTvReturnExplain = finder.castView(view, R.id.tv_return_explain, "field 'mTvReturnExplain'");
    // The cancel, edit, intervene, transport and return-goods buttons follow the same
    // field-plus-listener pattern as the history row. All six listeners call the one onViewClicked
    // method.
    view = finder.findRequiredView(source, R.id.tv_cancle_apply, "field 'mTvCancleApply' and method 'onViewClicked'");
    target.mTvCancleApply = finder.castView(view, R.id.tv_cancle_apply, "field 'mTvCancleApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit_apply, "field 'mTvEditApply' and method 'onViewClicked'");
    target.mTvEditApply = finder.castView(view, R.id.tv_edit_apply, "field 'mTvEditApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_apply_intervene, "field 'mTvApplyIntervene' and method 'onViewClicked'");
    target.mTvApplyIntervene = finder.castView(view, R.id.tv_apply_intervene, "field 'mTvApplyIntervene'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_transport, "field 'mTvLookTransport' and method 'onViewClicked'");
    target.mTvLookTransport = finder.castView(view, R.id.tv_look_transport, "field 'mTvLookTransport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_return_goods, "field 'mTvReturnGoods' and method 'onViewClicked'");
    target.mTvReturnGoods = finder.castView(view, R.id.tv_return_goods, "field 'mTvReturnGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar is bound last and gets no listener. showMsg hides or shows it as a whole,
    // together with the buttons inside it.
    view = finder.findRequiredView(source, R.id.ly_bottom, "field 'mLyBottom'");
    target.mLyBottom = finder.castView(view, R.id.ly_bottom, "field 'mLyBottom'");
  }

  /**
   * Only the field references are cleared here. The listeners set in bind stay attached to their
   * views, and code that reads these fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mTvRefundTitle = null;
    target.mTvTime = null;
    target.mTvRefundMsg = null;
    target.mTvHistory = null;
    target.mLyHistory = null;
    target.mTvReturnInfo = null;
    target.mIvPic = null;
    target.mTvGoodsName = null;
    target.mTvReturnOrderNum = null;
    target.mTvReturnMoney = null;
    target.mTvGetGoodsStatus = null;
    target.mLyGetGoodsStatus = null;
    target.mTvServiceStatus = null;
    target.mLyServiceStatus = null;
    target.mTvReturnType = null;
    target.mTvReturnReason = null;
    target.mTvReturnExplain = null;
    target.mTvCancleApply = null;
    target.mTvEditApply = null;
    target.mTvApplyIntervene = null;
    target.mTvLookTransport = null;
    target.mTvReturnGoods = null;
    target.mLyBottom = null;
  }
}
