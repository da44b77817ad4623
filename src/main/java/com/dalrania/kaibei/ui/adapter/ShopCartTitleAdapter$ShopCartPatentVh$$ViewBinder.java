/*
 * Connects the fields of a store-group view holder to views in its layout: bind looks up each id
 * in source and casts the result to the field's type, and unbind sets the same fields back to
 * null. findRequiredView fails when an id is absent, so the group layout must contain all seven
 * views.
 */
package com.dalrania.kaibei.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ShopCartTitleAdapter$ShopCartPatentVh$$ViewBinder<T extends ShopCartTitleAdapter.ShopCartPatentVh> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each pair looks up the view and then casts it, with the field name used in the error
        // text if the view is missing or of another type.
        view = (View) finder.findRequiredView(source, R.id.cb_title, "field 'mCbTitle'");
        target.mCbTitle = (CheckBox) finder.castView(view, R.id.cb_title, "field 'mCbTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon'");
        target.mTvCoupon = (TextView) finder.castView(view, R.id.tv_coupon, "field 'mTvCoupon'");
        view = (View) finder.findRequiredView(source, R.id.ly_car_title, "field 'mLyTitle'");
        target.mLyTitle = (LinearLayout) finder.castView(view, R.id.ly_car_title, "field 'mLyTitle'");
        view = (View) finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'");
        target.mRvContent = (RecyclerView) finder.castView(view, R.id.rv_content, "field 'mRvContent'");
        view = (View) finder.findRequiredView(source, R.id.ly_button, "field 'mLyButton'");
        target.mLyButton = (LinearLayout) finder.castView(view, R.id.ly_button, "field 'mLyButton'");
        view = (View) finder.findRequiredView(source, R.id.tv_mansong_info, "field 'mTvMansongInfo'");
        target.mTvMansongInfo = (TextView) finder.castView(view, R.id.tv_mansong_info, "field 'mTvMansongInfo'");
        view = (View) finder.findRequiredView(source, R.id.tv_join_single, "field 'mTvJoinSingle'");
        target.mTvJoinSingle = (TextView) finder.castView(view, R.id.tv_join_single, "field 'mTvJoinSingle'");
    }

    @Override
    public void unbind(T target) {
        // Clears every bound field so the holder stops referring to the views after unbinding.
        target.mCbTitle = null;
        target.mTvCoupon = null;
        target.mLyTitle = null;
        target.mRvContent = null;
        target.mLyButton = null;
        target.mTvMansongInfo = null;
        target.mTvJoinSingle = null;
    }
}
