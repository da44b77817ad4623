/*
 * Wires the login screen's views to UserNormalLoginActivity after the base binder has run. Each
 * required view is looked up in the source, cast to its field type and stored on the target. Four
 * of them also get click listeners that forward to the target's single doClick handler. unbind
 * clears the same fields so the activity stops referencing the views.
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
import com.dalrania.kaibei.ui.widget.SwitchButton;

/**
 * T is bounded to the activity so this binder can write the activity's package-private fields
 * directly.
 */
public class UserNormalLoginActivity$$ViewBinder<T extends UserNormalLoginActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so views bound by BaseActivity are set before this subclass's
        // fields.
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws if the id is missing from the layout, and the message string
        // names the field and method for that error.
        view = finder.findRequiredView(source, R.id.skip_register, "field 'mSkipRegister' and method 'doClick'");
        target.mSkipRegister = finder.castView(view, R.id.skip_register, "field 'mSkipRegister'");
        // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap reaches
        // doClick once; every click-bound view here uses the same wrapper.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        // pwdLayout and verifyCodeLogin are stored without castView because their fields are typed
        // as plain View.
        view = finder.findRequiredView(source, R.id.pwdlayout, "field 'pwdLayout'");
        target.pwdLayout = view;
        view = finder.findRequiredView(source, R.id.verifycode_login, "field 'verifyCodeLogin'");
        target.verifyCodeLogin = view;
        // castView throws if the found view's class does not match the field's type.
        view = finder.findRequiredView(source, R.id.text, "field 'inputVerifyCode'");
        target.inputVerifyCode = finder.castView(view, R.id.text, "field 'inputVerifyCode'");
        view = finder.findRequiredView(source, R.id.pwdLogin, "field 'pwdLogin' and method 'doClick'");
        target.pwdLogin = finder.castView(view, R.id.pwdLogin, "field 'pwdLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.login, "field 'mLogin' and method 'doClick'");
        target.mLogin = finder.castView(view, R.id.login, "field 'mLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.normal_login_phone, "field 'mPhone'");
        target.mPhone = finder.castView(view, R.id.normal_login_phone, "field 'mPhone'");
        view = finder.findRequiredView(source, R.id.normal_login_pwd, "field 'mPwd'");
        target.mPwd = finder.castView(view, R.id.normal_login_pwd, "field 'mPwd'");
        view = finder.findRequiredView(source, R.id.verifyCode, "field 'verifyCode'");
        target.verifyCode = finder.castView(view, R.id.verifyCode, "field 'verifyCode'");
        view = finder.findRequiredView(source, R.id.gainVerfiyCode, "field 'mGainVerifyCode' and method 'doClick'");
        target.mGainVerifyCode = finder.castView(view, R.id.gainVerfiyCode, "field 'mGainVerifyCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.switchButton, "field 'mSwitchBtn'");
        target.mSwitchBtn = finder.castView(view, R.id.switchButton, "field 'mSwitchBtn'");
    }

    @Override
    public void unbind(T target) {
        // Base fields are cleared first, then every field set in bind is nulled; the click
        // listeners set in bind are not removed from the views.
        super.unbind(target);
        target.mSkipRegister = null;
        target.pwdLayout = null;
        target.verifyCodeLogin = null;
        target.inputVerifyCode = null;
        target.pwdLogin = null;
        target.mLogin = null;
        target.mPhone = null;
        target.mPwd = null;
        target.verifyCode = null;
        target.mGainVerifyCode = null;
        target.mSwitchBtn = null;
    }
}
