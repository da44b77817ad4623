/*
 * ButterKnife view binder for AccountSecurity. bind assigns the phone, login-password and
 * pay-password text views and the title layout to the activity's fields. It then attaches click
 * handlers to the three clickable rows, all of which call the same onViewClicked. unbind clears
 * only the four fields.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class AccountSecurity$$ViewBinder<T extends AccountSecurity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'mTvPhoneNum'");
    target.mTvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'mTvPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_login_pwd, "field 'mTvLoginPwd'");
    target.mTvLoginPwd = finder.castView(view, R.id.tv_login_pwd, "field 'mTvLoginPwd'");
    view = finder.findRequiredView(source, R.id.tv_pay_pwd, "field 'mTvPayPwd'");
    target.mTvPayPwd = finder.castView(view, R.id.tv_pay_pwd, "field 'mTvPayPwd'");
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mTitleLayout'");
    target.mTitleLayout = finder.castView(view, R.id.ly_title, "field 'mTitleLayout'");
    // All three rows route to one method, and onViewClicked tells them apart by view id.
    // DebouncingOnClickListener drops a second click that arrives before the first has finished
    // being handled, so a double tap does not open two screens.
    view = finder.findRequiredView(source, R.id.rl_phone_num, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_login_pwd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pay_pwd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The click listeners stay attached to the views, so only the field references are released
   * here.
   */
  @Override public void unbind(T target) {
    target.mTvPhoneNum = null;
    target.mTvLoginPwd = null;
    target.mTvPayPwd = null;
    target.mTitleLayout = null;
  }
}
