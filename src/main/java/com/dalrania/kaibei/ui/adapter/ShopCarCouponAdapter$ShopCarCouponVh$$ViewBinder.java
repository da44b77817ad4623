/*
 * Binds ShopCarCouponAdapter.ShopCarCouponVh's price, description, spending-limit and claim text
 * views plus its status image. bind looks up each of the five required views by id in source,
 * casts it to its field type and assigns it, failing with the named field when one is missing.
 * unbind sets all five fields back to null, so the holder drops its references to the row's views.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ShopCarCouponAdapter$ShopCarCouponVh$$ViewBinder<T extends ShopCarCouponAdapter.ShopCarCouponVh> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.tv_coupon_info, "field 'mTvCouponInfo'");
        target.mTvCouponInfo = finder.castView(view, R.id.tv_coupon_info, "field 'mTvCouponInfo'");
        view = finder.findRequiredView(source, R.id.tv_full_cut, "field 'mTvFullCut'");
        target.mTvFullCut = finder.castView(view, R.id.tv_full_cut, "field 'mTvFullCut'");
        view = finder.findRequiredView(source, R.id.tv_once_get, "field 'mTvOnceGet'");
        target.mTvOnceGet = finder.castView(view, R.id.tv_once_get, "field 'mTvOnceGet'");
        view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
        target.mIvStatus = finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
    }

    @Override
    public void unbind(T target) {
        target.mTvPrice = null;
        target.mTvCouponInfo = null;
        target.mTvFullCut = null;
        target.mTvOnceGet = null;
        target.mIvStatus = null;
    }
}
