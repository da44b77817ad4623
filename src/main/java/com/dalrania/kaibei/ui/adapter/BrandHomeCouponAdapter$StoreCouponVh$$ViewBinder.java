package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

/**
 * Fills the three coupon-row view fields when ButterKnife.bind runs in the StoreCouponVh
 * constructor.
 */
public class BrandHomeCouponAdapter$StoreCouponVh$$ViewBinder<T extends BrandHomeCouponAdapter.StoreCouponVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required and throws if the inflated row lacks that id.
    view = finder.findRequiredView(source, R.id.tv_coupon_price, "field 'mTvCouponPrice'");
    target.mTvCouponPrice = finder.castView(view, R.id.tv_coupon_price, "field 'mTvCouponPrice'");
    view = finder.findRequiredView(source, R.id.tv_collar, "field 'mTvCollar'");
    target.mTvCollar = finder.castView(view, R.id.tv_collar, "field 'mTvCollar'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'mTvLinearLayout'");
    target.mTvLinearLayout = finder.castView(view, R.id.linearLayout, "field 'mTvLinearLayout'");
  }

  /**
   * Clears the view references; the holder must not be bound again after this.
   */
  @Override public void unbind(T target) {
    target.mTvCouponPrice = null;
    target.mTvCollar = null;
    target.mTvLinearLayout = null;
  }
}
