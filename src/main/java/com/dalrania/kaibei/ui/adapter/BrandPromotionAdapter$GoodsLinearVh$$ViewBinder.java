/*
 * Connects a linear goods row holder to its views, the same way as the grid holder. bind finds
 * each of the four required ids in the source, casts the view to the field's type and assigns it
 * to the target. unbind nulls those four fields again. The ids match the grid holder, so both
 * goods layouts must contain all four of them.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandPromotionAdapter$GoodsLinearVh$$ViewBinder<T extends BrandPromotionAdapter.GoodsLinearVh> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by a cast to the declared field type. A view with the right id but
    // the wrong widget class fails at the cast.
    view = finder.findRequiredView(source, R.id.iv_commodity_pic, "field 'mIvCommodityPic'");
    target.mIvCommodityPic = finder.castView(view, R.id.iv_commodity_pic, "field 'mIvCommodityPic'");
    view = finder.findRequiredView(source, R.id.tv_commodity_info, "field 'mTvCommodityInfo'");
    target.mTvCommodityInfo = finder.castView(view, R.id.tv_commodity_info, "field 'mTvCommodityInfo'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_salenum, "field 'mTvEvaluateSalenum'");
    target.mTvEvaluateSalenum = finder.castView(view, R.id.tv_evaluate_salenum, "field 'mTvEvaluateSalenum'");
  }

  @Override
  public void unbind(T target) {
    // This resets exactly the fields that bind assigned, so after it the target holds no view
    // references.
    target.mIvCommodityPic = null;
    target.mTvCommodityInfo = null;
    target.mTvPrice = null;
    target.mTvEvaluateSalenum = null;
  }
}
