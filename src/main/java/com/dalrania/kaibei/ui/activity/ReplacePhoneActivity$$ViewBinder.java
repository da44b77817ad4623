/*
 * Connects seven views of the phone rebinding screen to ReplacePhoneActivity fields and sends
 * clicks on the countdown text and the confirm button to onViewClicked, which branches on the view
 * id. unbind nulls each of the seven fields.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class ReplacePhoneActivity$$ViewBinder<T extends ReplacePhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.rl_nick_name, "field 'mRlNickName'");
    target.mRlNickName = finder.castView(view, R.id.rl_nick_name, "field 'mRlNickName'");
    // findRequiredView throws, naming the field, if the layout lacks the id, so a layout change
    // that drops any of these views fails at bind time.
    view = finder.findRequiredView(source, R.id.et_verfication_code, "field 'mEtVerficationCode'");
    target.mEtVerficationCode = finder.castView(view, R.id.et_verfication_code, "field 'mEtVerficationCode'");
    view = finder.findRequiredView(source, R.id.tv_take_time, "field 'mTvTakeTime' and method 'onViewClicked'");
    target.mTvTakeTime = finder.castView(view, R.id.tv_take_time, "field 'mTvTakeTime'");
    // Debouncing drops a repeat tap that arrives before the first is processed, which keeps a
    // quick double tap from requesting two verification codes or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_verfication, "field 'mLyVerfication'");
    target.mLyVerfication = finder.castView(view, R.id.ly_verfication, "field 'mLyVerfication'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mTvPhone = null;
    target.mRlNickName = null;
    target.mEtVerficationCode = null;
    target.mTvTakeTime = null;
    target.mLyVerfication = null;
    target.mTvSure = null;
  }
}
