/*
 * Wires the registration screen's views into the activity's fields after the base binder has bound
 * its own, and hooks three of them to the activity's shared click handler. bind finds each id in
 * source, casts the view to the field's widget type and stores it. unbind clears the same eight
 * fields after the base class clears its own, so the fields are usable only between the two calls.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.ui.widget.SwitchButton;

public class UserRegisterActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.UserRegisterActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so inherited fields are set before this class's fields.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description if the layout lacks the id, so a
        // missing view shows up at bind time rather than as a null field later.
        view = finder.findRequiredView(source, R.id.normal_login_phone, "field 'normalLoginPhone'");
        target.normalLoginPhone = (ClearEditText) finder.castView(view, R.id.normal_login_phone, "field 'normalLoginPhone'");
        view = finder.findRequiredView(source, R.id.gainVerfiyCode, "field 'gainVerfiyCode' and method 'doClick'");
        target.gainVerfiyCode = (TextView) finder.castView(view, R.id.gainVerfiyCode, "field 'gainVerfiyCode'");
        // The debouncing listener drops rapid repeat clicks and forwards the rest to doClick,
        // which branches on the view id; the register button and the agreement text use the same
        // pattern.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.normal_login_pwd, "field 'normalLoginPwd'");
        target.normalLoginPwd = (ClearEditText) finder.castView(view, R.id.normal_login_pwd, "field 'normalLoginPwd'");
        view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'doClick'");
        target.register = (KBCommonButton) finder.castView(view, R.id.register, "field 'register'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        // The switch, code field and checkbox get fields only; the activity attaches its own
        // listener to the switch and reads the checkbox directly.
        view = finder.findRequiredView(source, R.id.switchButton, "field 'mSwitch'");
        target.mSwitch = (SwitchButton) finder.castView(view, R.id.switchButton, "field 'mSwitch'");
        view = finder.findRequiredView(source, R.id.verifyCode, "field 'verifyCode'");
        target.verifyCode = (ClearEditText) finder.castView(view, R.id.verifyCode, "field 'verifyCode'");
        view = finder.findRequiredView(source, R.id.cb_agreement, "field 'mCbAgreement'");
        target.mCbAgreement = (CheckBox) finder.castView(view, R.id.cb_agreement, "field 'mCbAgreement'");
        view = finder.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'doClick'");
        target.mTvAgreement = (TextView) finder.castView(view, R.id.tv_agreement, "field 'mTvAgreement'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling releases the view references so the activity cannot reach them after unbinding;
        // the click listeners set in bind stay on the views.
        target.normalLoginPhone = null;
        target.gainVerfiyCode = null;
        target.normalLoginPwd = null;
        target.register = null;
        target.mSwitch = null;
        target.verifyCode = null;
        target.mCbAgreement = null;
        target.mTvAgreement = null;
    }
}
