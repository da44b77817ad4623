/*
 * Binds SetPwdActivity's title, password field, password row, explanation text and login text by
 * id, and unbind sets each back to null.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class SetPwdActivity$$ViewBinder<T extends SetPwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when an id is missing from source, and castView throws when the
        // found view is not the field's declared type, so all five ids must exist with matching
        // types.
        view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
        target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
        view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
        target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
        view = finder.findRequiredView(source, R.id.ly_pwd, "field 'mLyPwd'");
        target.mLyPwd = finder.castView(view, R.id.ly_pwd, "field 'mLyPwd'");
        view = finder.findRequiredView(source, R.id.tv_explain, "field 'mTvExplain'");
        target.mTvExplain = finder.castView(view, R.id.tv_explain, "field 'mTvExplain'");
        view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin'");
        target.mTvLogin = finder.castView(view, R.id.tv_login, "field 'mTvLogin'");
    }

    @Override
    public void unbind(T target) {
        target.mLyTitle = null;
        target.mEtPwd = null;
        target.mLyPwd = null;
        target.mTvExplain = null;
        target.mTvLogin = null;
    }
}
