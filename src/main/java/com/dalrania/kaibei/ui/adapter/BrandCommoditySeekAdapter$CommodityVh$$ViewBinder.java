/*
 * Connects the four views of one goods row to CommodityVh's fields, and clears them again on
 * unbind. For each field, bind looks up the required view by id in the source, then casts it to
 * the field's type. The quoted text names the field in the error raised when a view is missing. It
 * runs when the CommodityVh constructor calls ButterKnife.bind.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandCommoditySeekAdapter$CommodityVh$$ViewBinder<T extends BrandCommoditySeekAdapter.CommodityVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_commodity_pic, "field 'mIvCommodityPic'");
    target.mIvCommodityPic = finder.castView(view, R.id.iv_commodity_pic, "field 'mIvCommodityPic'");
    view = finder.findRequiredView(source, R.id.tv_commodity_info, "field 'mTvCommodityInfo'");
    target.mTvCommodityInfo = finder.castView(view, R.id.tv_commodity_info, "field 'mTvCommodityInfo'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_salenum, "field 'mTvEvaluateSalenum'");
    target.mTvEvaluateSalenum = finder.castView(view, R.id.tv_evaluate_salenum, "field 'mTvEvaluateSalenum'");
  }

  /**
   * Drops the holder's references to the row views, so the fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mIvCommodityPic = null;
    target.mTvCommodityInfo = null;
    target.mTvPrice = null;
    target.mTvEvaluateSalenum = null;
  }
}
