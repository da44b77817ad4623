/*
 * Connects four views to the fields of a GoodsLinearVh. It reuses the grid holder's field names
 * but reads them from different ids: iv_status, brand_name, tv_service_charge and tv_store_info.
 * bind must run before the fields are read, and unbind sets them back to null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandHomeGoodsAdapter$GoodsLinearVh$$ViewBinder<T extends BrandHomeGoodsAdapter.GoodsLinearVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error raised when a required view is missing or cannot
    // be cast to the field's type.
    view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvCommodityPic'");
    target.mIvCommodityPic = finder.castView(view, R.id.iv_status, "field 'mIvCommodityPic'");
    view = finder.findRequiredView(source, R.id.brand_name, "field 'mTvCommodityInfo'");
    target.mTvCommodityInfo = finder.castView(view, R.id.brand_name, "field 'mTvCommodityInfo'");
    view = finder.findRequiredView(source, R.id.tv_service_charge, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_service_charge, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_store_info, "field 'mTvEvaluateSalenum'");
    target.mTvEvaluateSalenum = finder.castView(view, R.id.tv_store_info, "field 'mTvEvaluateSalenum'");
  }

  @Override public void unbind(T target) {
    target.mIvCommodityPic = null;
    target.mTvCommodityInfo = null;
    target.mTvPrice = null;
    target.mTvEvaluateSalenum = null;
  }
}
