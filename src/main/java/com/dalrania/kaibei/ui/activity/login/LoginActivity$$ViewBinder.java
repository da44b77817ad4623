/*
 * Wires the login screen's views into a LoginActivity. bind looks up each view by resource id in
 * the given source, casts it to the type of the matching field and stores it on the target. For
 * ten of these views it also attaches a click listener that forwards to the target's
 * onViewClicked. unbind clears the same nineteen fields. bind needs the layout holding all these
 * ids to be in place, because every lookup is required.
 */
package com.dalrania.kaibei.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

/**
 * T is bounded by LoginActivity so the binder can assign the activity's package-private view
 * fields directly, which works only because both classes share a package.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder puts each description string into the error it raises when a required view is absent or
   * has the wrong type. The steps run in order, so a failure partway leaves the fields before it
   * already assigned on the target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached to the view found just
    // before it, so a lookup and its setOnClickListener must stay next to each other.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener drops any click, on this or another such listener, that arrives
    // before the main thread has run the re-enable step posted by the previous click. A fast
    // double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view, and onViewClicked tells the buttons apart only by
        // its id.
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
    view = finder.findRequiredView(source, R.id.tv_pwd_login, "field 'mTvPwdLogin' and method 'onViewClicked'");
    target.mTvPwdLogin = finder.castView(view, R.id.tv_pwd_login, "field 'mTvPwdLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler, such as these input fields, are only found, cast and stored.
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
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'onViewClicked'");
    target.mTvForgetPwd = finder.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_pwd, "field 'mLyPwd'");
    target.mLyPwd = finder.castView(view, R.id.ly_pwd, "field 'mLyPwd'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'mTvExplain'");
    target.mTvExplain = finder.castView(view, R.id.tv_explain, "field 'mTvExplain'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = finder.castView(view, R.id.tv_login, "field 'mTvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'onViewClicked'");
    target.mTvAgreement = finder.castView(view, R.id.tv_agreement, "field 'mTvAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three social login rows share the same handler as the buttons above.
    view = finder.findRequiredView(source, R.id.ly_wx, "field 'mLyWx' and method 'onViewClicked'");
    target.mLyWx = finder.castView(view, R.id.ly_wx, "field 'mLyWx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_qq, "field 'mLyQq' and method 'onViewClicked'");
    target.mLyQq = finder.castView(view, R.id.ly_qq, "field 'mLyQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_wb, "field 'mLyWb' and method 'onViewClicked'");
    target.mLyWb = finder.castView(view, R.id.ly_wb, "field 'mLyWb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_third_login, "field 'mLlThirdLogin'");
    target.mLlThirdLogin = finder.castView(view, R.id.ll_third_login, "field 'mLlThirdLogin'");
    // The two tip images are required like every other view, even though the activity declares
    // their fields below its click handler.
    view = finder.findRequiredView(source, R.id.iv_verfication_tip, "field 'mIvVerficationTip'");
    target.mIvVerficationTip = finder.castView(view, R.id.iv_verfication_tip, "field 'mIvVerficationTip'");
    view = finder.findRequiredView(source, R.id.iv_pwd_tip, "field 'mIvPwdTip'");
    target.mIvPwdTip = finder.castView(view, R.id.iv_pwd_tip, "field 'mIvPwdTip'");
  }

  /**
   * Nulls each field that bind assigned, so the activity stops referencing its views. The click
   * listeners attached in bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvVerficationLogin = null;
    target.mTvPwdLogin = null;
    target.mEtPhoneNum = null;
    target.mEtVerficationCode = null;
    target.mTvTakeTime = null;
    target.mLyVerfication = null;
    target.mEtPwd = null;
    target.mTvForgetPwd = null;
    target.mLyPwd = null;
    target.mTvExplain = null;
    target.mTvLogin = null;
    target.mTvAgreement = null;
    target.mLyWx = null;
    target.mLyQq = null;
    target.mLyWb = null;
    target.mLlThirdLogin = null;
    target.mIvVerficationTip = null;
    target.mIvPwdTip = null;
  }
}
