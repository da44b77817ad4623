/*
 * Binds SetPayPwdActivity's description text, password input and title views by id, and unbind
 * nulls them again; no click listeners are attached.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.PayPsdInputView;

public class SetPayPwdActivity$$ViewBinder<T extends SetPayPwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if the id is missing or the view is of another type, so the layout
        // must contain all three ids.
        view = finder.findRequiredView(source, R.id.tv_descirbe, "field 'mTvDescirbe'");
        target.mTvDescirbe = finder.castView(view, R.id.tv_descirbe, "field 'mTvDescirbe'");
        view = finder.findRequiredView(source, R.id.pay_view, "field 'mPayView'");
        target.mPayView = finder.castView(view, R.id.pay_view, "field 'mPayView'");
        view = finder.findRequiredView(source, R.id.ly_title, "field 'mTitleLayout'");
        target.mTitleLayout = finder.castView(view, R.id.ly_title, "field 'mTitleLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mTvDescirbe = null;
        target.mPayView = null;
        target.mTitleLayout = null;
    }
}
