/*
 * Connects the five view fields of CouponAdapter.CouponViewHolder to an inflated coupon row.
 * ButterKnife.bind in the holder's constructor finds this binder by its class name and calls bind,
 * and unbind clears the same fields afterwards.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class CouponAdapter$CouponViewHolder$$ViewBinder<T extends CouponAdapter.CouponViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up by id inside source and cast to the field's declared type. A missing
   * id stops binding with a message that names the field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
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
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mTvPrice = null;
    target.mTvCouponInfo = null;
    target.mTvFullCut = null;
    target.mTvOnceGet = null;
    target.mIvStatus = null;
  }
}
