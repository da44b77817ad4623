/*
 * Binds the price and claim labels of a StoreCouponAdapter.StoreCouponVh to tv_coupon_price and
 * tv_collar, failing with the quoted field name if either view is missing or not a TextView. Both
 * fields are cleared again on unbind.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class StoreCouponAdapter$StoreCouponVh$$ViewBinder<T extends StoreCouponAdapter.StoreCouponVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_coupon_price, "field 'mTvCouponPrice'");
    target.mTvCouponPrice = finder.castView(view, R.id.tv_coupon_price, "field 'mTvCouponPrice'");
    view = finder.findRequiredView(source, R.id.tv_collar, "field 'mTvCollar'");
    target.mTvCollar = finder.castView(view, R.id.tv_collar, "field 'mTvCollar'");
  }

  @Override public void unbind(T target) {
    target.mTvCouponPrice = null;
    target.mTvCollar = null;
  }
}
