/*
 * Binds ServiceDetailsActivity's four view fields from its layout and sends clicks on the
 * add-to-cart and buy views to its onViewClicked. unbind clears the same fields so the activity no
 * longer holds the views.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class ServiceDetailsActivity$$ViewBinder<T extends ServiceDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not in source, and castView throws if the view is
        // not the field's type; the quoted text names the field in that error.
        view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
        target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
        target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
        view = finder.findRequiredView(source, R.id.tv_add_cart, "field 'mTvAddCart' and method 'onViewClicked'");
        target.mTvAddCart = finder.castView(view, R.id.tv_add_cart, "field 'mTvAddCart'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
        target.mTvBuy = finder.castView(view, R.id.tv_buy, "field 'mTvBuy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mLyTitle = null;
        target.mIvPic = null;
        target.mTvAddCart = null;
        target.mTvBuy = null;
    }
}
