/*
 * Finds the title layout and the view-order button in the payment-result layout and casts them
 * into KbPaySuccessActivity's two @Bind fields. unbind clears both fields again. A missing id
 * fails in findRequiredView with the quoted field name.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class KbPaySuccessActivity$$ViewBinder<T extends KbPaySuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
        target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
        view = finder.findRequiredView(source, R.id.tv_look_order, "field 'mTvLookOrder'");
        target.mTvLookOrder = finder.castView(view, R.id.tv_look_order, "field 'mTvLookOrder'");
    }

    @Override
    public void unbind(T target) {
        target.mLyTitle = null;
        target.mTvLookOrder = null;
    }
}
