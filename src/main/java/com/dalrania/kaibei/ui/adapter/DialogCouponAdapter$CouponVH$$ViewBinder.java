/*
 * Binds DialogCouponAdapter.CouponVH's single text field to its row's tv_coupon_info view when
 * ButterKnife.bind runs, and unbind sets that field back to null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class DialogCouponAdapter$CouponVH$$ViewBinder<T extends DialogCouponAdapter.CouponVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_coupon_info, "field 'mTvCouponInfo'");
    target.mTvCouponInfo = finder.castView(view, R.id.tv_coupon_info, "field 'mTvCouponInfo'");
  }

  @Override public void unbind(T target) {
    target.mTvCouponInfo = null;
  }
}
