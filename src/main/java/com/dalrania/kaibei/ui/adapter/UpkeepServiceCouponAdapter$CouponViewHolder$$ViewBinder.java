/*
 * Binds the five views of a coupon row into a CouponViewHolder by resource id for ButterKnife, and
 * clears those fields again on unbind.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class UpkeepServiceCouponAdapter$CouponViewHolder$$ViewBinder<T extends UpkeepServiceCouponAdapter.CouponViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up as required, so a layout missing any of these ids fails here at bind
     * time. The quoted field name labels that failure; castView then casts the view to the field's
     * declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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

    /**
     * Nulls every bound field so the holder no longer holds references to the row's views.
     */
    @Override public void unbind(T target) {
        target.mTvPrice = null;
        target.mTvCouponInfo = null;
        target.mTvFullCut = null;
        target.mTvOnceGet = null;
        target.mIvStatus = null;
    }
}
