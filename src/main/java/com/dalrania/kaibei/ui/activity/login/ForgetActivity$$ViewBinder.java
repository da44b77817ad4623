/*
 * Connects each view of the forgotten-password layout to its field on a ForgetActivity and routes
 * clicks on five of those views to that activity's onViewClicked. bind looks up every view by id
 * in source through the finder, casts it to the field's type and stores it on target. unbind sets
 * the same eleven fields back to null. bind needs the layout to already exist in source, and the
 * activity's fields stay null until bind runs and again after unbind.
 */
package com.dalrania.kaibei.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener has to be set right after its
    // own lookup, before view is reassigned to the next id.
    View view;
    // findRequiredView fails with this description when the id is absent from source, so a layout
    // lacking any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, here ImageView, and
    // reports the field name if it does not match.
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The listener captures the final target, so the view holds a reference to the activity while
    // the listener is set; DebouncingOnClickListener drops a repeat click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.et_phone_num, "field 'mEtPhoneNum'");
    target.mEtPhoneNum = finder.castView(view, R.id.et_phone_num, "field 'mEtPhoneNum'");
    view = finder.findRequiredView(source, R.id.et_verfication_code, "field 'mEtVerficationCode'");
    target.mEtVerficationCode = finder.castView(view, R.id.et_verfication_code, "field 'mEtVerficationCode'");
    view = finder.findRequiredView(source, R.id.tv_take_time, "field 'mTvTakeTime' and method 'onViewClicked'");
    target.mTvTakeTime = finder.castView(view, R.id.tv_take_time, "field 'mTvTakeTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_verfication, "field 'mLyVerfication'");
    target.mLyVerfication = finder.castView(view, R.id.ly_verfication, "field 'mLyVerfication'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    view = finder.findRequiredView(source, R.id.find_pwd, "field 'mFindPwd' and method 'onViewClicked'");
    target.mFindPwd = finder.castView(view, R.id.find_pwd, "field 'mFindPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_pwd, "field 'mLyPwd'");
    target.mLyPwd = finder.castView(view, R.id.ly_pwd, "field 'mLyPwd'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_verfication_login, "field 'mTvVerficationLogin' and method 'onViewClicked'");
    target.mTvVerficationLogin = finder.castView(view, R.id.tv_verfication_login, "field 'mTvVerficationLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtPhoneNum = null;
    target.mEtVerficationCode = null;
    target.mTvTakeTime = null;
    target.mLyVerfication = null;
    target.mEtPwd = null;
    target.mFindPwd = null;
    target.mLyPwd = null;
    target.mTvSubmit = null;
    target.mTvVerficationLogin = null;
  }
}
