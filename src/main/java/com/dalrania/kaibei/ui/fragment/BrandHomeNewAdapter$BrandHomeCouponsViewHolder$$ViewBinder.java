/*
 * Binds the coupon holder's view for ButterKnife: bind requires the R.id.iv_coupon view and casts
 * it into mTvCoupon, failing with the quoted field description if it is absent, and unbind sets
 * the field to null.
 */
package com.dalrania.kaibei.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandHomeNewAdapter$BrandHomeCouponsViewHolder$$ViewBinder<T extends BrandHomeNewAdapter.BrandHomeCouponsViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_coupon, "field 'mTvCoupon'");
    target.mTvCoupon = finder.castView(view, R.id.iv_coupon, "field 'mTvCoupon'");
  }

  @Override public void unbind(T target) {
    target.mTvCoupon = null;
  }
}
