/*
 * Connects MsgActivity's sixteen annotated view fields to its layout and routes clicks on the
 * three message rows to the activity's onViewClicked. bind first resolves and casts each field's
 * view, then attaches one debouncing click listener to each row id. unbind nulls the fields
 * afterwards. The row views rl_order, rl_act and rl_sys are looked up only to attach listeners and
 * are not kept in any field.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class MsgActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activity.MsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, naming the quoted field, if source has no view with that id. castView
    // then casts to the field's declared type, so ly_title must be the TitleLayout declared on
    // MsgActivity and each remaining view must match its field's type.
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.iv_order_msg, "field 'mIvOrderMsg'");
    target.mIvOrderMsg = finder.castView(view, R.id.iv_order_msg, "field 'mIvOrderMsg'");
    view = finder.findRequiredView(source, R.id.iv_order_tip, "field 'mIvOrderTip'");
    target.mIvOrderTip = finder.castView(view, R.id.iv_order_tip, "field 'mIvOrderTip'");
    view = finder.findRequiredView(source, R.id.rl_order_iv, "field 'mRlOrderIv'");
    target.mRlOrderIv = finder.castView(view, R.id.rl_order_iv, "field 'mRlOrderIv'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'mTvOrderTime'");
    target.mTvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'mTvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_msg_content, "field 'mTvOrderMsgContent'");
    target.mTvOrderMsgContent = finder.castView(view, R.id.tv_order_msg_content, "field 'mTvOrderMsgContent'");
    view = finder.findRequiredView(source, R.id.iv_act_msg, "field 'mIvActMsg'");
    target.mIvActMsg = finder.castView(view, R.id.iv_act_msg, "field 'mIvActMsg'");
    view = finder.findRequiredView(source, R.id.iv_act_tip, "field 'mIvActTip'");
    target.mIvActTip = finder.castView(view, R.id.iv_act_tip, "field 'mIvActTip'");
    view = finder.findRequiredView(source, R.id.rl_act_iv, "field 'mRlActIv'");
    target.mRlActIv = finder.castView(view, R.id.rl_act_iv, "field 'mRlActIv'");
    view = finder.findRequiredView(source, R.id.rv_act_time, "field 'mRvActTime'");
    target.mRvActTime = finder.castView(view, R.id.rv_act_time, "field 'mRvActTime'");
    view = finder.findRequiredView(source, R.id.tv_act_msg_content, "field 'mTvActMsgContent'");
    target.mTvActMsgContent = finder.castView(view, R.id.tv_act_msg_content, "field 'mTvActMsgContent'");
    view = finder.findRequiredView(source, R.id.iv_sys_msg, "field 'mIvSysMsg'");
    target.mIvSysMsg = finder.castView(view, R.id.iv_sys_msg, "field 'mIvSysMsg'");
    view = finder.findRequiredView(source, R.id.iv_sys_tip, "field 'mIvSysTip'");
    target.mIvSysTip = finder.castView(view, R.id.iv_sys_tip, "field 'mIvSysTip'");
    view = finder.findRequiredView(source, R.id.rl_sys_iv, "field 'mRlSysIv'");
    target.mRlSysIv = finder.castView(view, R.id.rl_sys_iv, "field 'mRlSysIv'");
    view = finder.findRequiredView(source, R.id.tv_sys_time, "field 'mTvSysTime'");
    target.mTvSysTime = finder.castView(view, R.id.tv_sys_time, "field 'mTvSysTime'");
    view = finder.findRequiredView(source, R.id.tv_sys_msg_content, "field 'mTvSysMsgContent'");
    target.mTvSysMsgContent = finder.castView(view, R.id.tv_sys_msg_content, "field 'mTvSysMsgContent'");
    // The quoted text names the target method in the error raised when this row is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.rl_order, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // has run, so a quick double tap reaches onViewClicked once. The flag is shared by all
    // debouncing listeners, so a tap on another row in that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked row view is passed through so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_act, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the fields. The click listeners set in bind stay attached to the row views and
   * keep their reference to target.
   */
  @Override
  public void unbind(T target) {
    target.mLyTitle = null;
    target.mIvOrderMsg = null;
    target.mIvOrderTip = null;
    target.mRlOrderIv = null;
    target.mTvOrderTime = null;
    target.mTvOrderMsgContent = null;
    target.mIvActMsg = null;
    target.mIvActTip = null;
    target.mRlActIv = null;
    target.mRvActTime = null;
    target.mTvActMsgContent = null;
    target.mIvSysMsg = null;
    target.mIvSysTip = null;
    target.mRlSysIv = null;
    target.mTvSysTime = null;
    target.mTvSysMsgContent = null;
  }
}
