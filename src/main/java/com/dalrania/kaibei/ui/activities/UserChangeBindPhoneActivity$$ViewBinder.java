/*
 * Binds the change-phone screen's five views to the activity's fields after the base binder has
 * run, and nulls them all on unbind. The get-code text and the submit button each get their own
 * debounced click listener. Both forward to the single doClick, which tells them apart by view id.
 * The new-phone field is found under the normal_login_phone id, so the layout must use that id for
 * it.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.ui.widget.KBCommonButton;

public class UserChangeBindPhoneActivity$$ViewBinder<T extends UserChangeBindPhoneActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.binded_phone, "field 'mBindedPhone'");
    target.mBindedPhone = finder.castView(view, R.id.binded_phone, "field 'mBindedPhone'");
    view = finder.findRequiredView(source, R.id.gainVerfiyCode, "field 'mGainVerifyCode' and method 'doClick'");
    target.mGainVerifyCode = finder.castView(view, R.id.gainVerfiyCode, "field 'mGainVerifyCode'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // This listener is a second, separate instance, yet it calls the same doClick as the get-code
    // listener.
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'doClick'");
    target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.verifyCode, "field 'mVerifyCode'");
    target.mVerifyCode = finder.castView(view, R.id.verifyCode, "field 'mVerifyCode'");
    view = finder.findRequiredView(source, R.id.normal_login_phone, "field 'newBindPhone'");
    target.newBindPhone = finder.castView(view, R.id.normal_login_phone, "field 'newBindPhone'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // The base binder's fields are released by super.unbind before these five are nulled.
    target.mBindedPhone = null;
    target.mGainVerifyCode = null;
    target.mSubmit = null;
    target.mVerifyCode = null;
    target.newBindPhone = null;
  }
}
