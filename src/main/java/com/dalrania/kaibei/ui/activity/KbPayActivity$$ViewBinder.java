/*
 * Looks up each of the four views that KbPayActivity declares with @Bind by resource id and casts
 * it into the matching field. It also attaches a click listener on the confirm view that calls
 * onViewClicked. unbind nulls the same four fields so the activity no longer holds its views. A
 * view missing from the inflated layout makes findRequiredView fail, and the quoted field
 * description names it.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class KbPayActivity$$ViewBinder<T extends KbPayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
        target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
        view = finder.findRequiredView(source, R.id.rv_pay, "field 'mRvPay'");
        target.mRvPay = finder.castView(view, R.id.rv_pay, "field 'mRvPay'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
        target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
        // The description names both the field and the method because this one view serves both
        // bindings.
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
        // DebouncingOnClickListener filters rapid repeated taps before they reach onViewClicked,
        // so a double tap does not send two payment requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mLyTitle = null;
        target.mRvPay = null;
        target.mTvMoney = null;
        target.mTvSure = null;
    }
}
