/*
 * Binds the coupon list, the goods list and the banner of BrandHomeFragment by resource id through
 * ButterKnife. Each lookup is required, so a layout lacking any of these ids fails at bind time.
 * unbind nulls the same three fields.
 */
package com.dalrania.kaibei.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.youth.banner.Banner;

public class BrandHomeFragment$$ViewBinder<T extends BrandHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_coupon, "field 'mRvCoupon'");
    target.mRvCoupon = finder.castView(view, R.id.rv_coupon, "field 'mRvCoupon'");
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
  }

  @Override public void unbind(T target) {
    target.mRvCoupon = null;
    target.mRecycleList = null;
    target.mBanner = null;
  }
}
