/*
 * Binds the five view fields of a BrandHomeCouponNewAdapter.CouponViewHolder to its item view by
 * id, and unbind clears all five.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandHomeCouponNewAdapter$CouponViewHolder$$ViewBinder<T extends BrandHomeCouponNewAdapter.CouponViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are resolved one id at a time. Because findRequiredView fails when an id is missing,
   * item_upkeep_coupon must contain all five, including tv_full_cut and iv_status, which the
   * adapter never writes to.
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
   * Unbind clears the same five fields that bind sets, so adding a binding means adding a null
   * here too.
   */
  @Override public void unbind(T target) {
    target.mTvPrice = null;
    target.mTvCouponInfo = null;
    target.mTvFullCut = null;
    target.mTvOnceGet = null;
    target.mIvStatus = null;
  }
}
