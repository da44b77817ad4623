/*
 * Connects the four views of a grid goods row to the fields of a GoodsGridVh. bind looks up each
 * view by its id in source, casts it to the field's type and stores it, and unbind clears the same
 * four fields. The id and field pairs match the @Bind annotations on GoodsGridVh.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandHomeGoodsAdapter$GoodsGridVh$$ViewBinder<T extends BrandHomeGoodsAdapter.GoodsGridVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from
    // source, so the row layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.iv_commodity_pic, "field 'mIvCommodityPic'");
    target.mIvCommodityPic = finder.castView(view, R.id.iv_commodity_pic, "field 'mIvCommodityPic'");
    view = finder.findRequiredView(source, R.id.tv_commodity_info, "field 'mTvCommodityInfo'");
    target.mTvCommodityInfo = finder.castView(view, R.id.tv_commodity_info, "field 'mTvCommodityInfo'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_salenum, "field 'mTvEvaluateSalenum'");
    target.mTvEvaluateSalenum = finder.castView(view, R.id.tv_evaluate_salenum, "field 'mTvEvaluateSalenum'");
  }

  @Override public void unbind(T target) {
    target.mIvCommodityPic = null;
    target.mTvCommodityInfo = null;
    target.mTvPrice = null;
    target.mTvEvaluateSalenum = null;
  }
}
