/*
 * Binds and unbinds the four view fields of a BrandAllCommodityAdapter.GoodsLinearVh holder: bind
 * resolves each id in the item view, and unbind releases those views.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandAllCommodityAdapter$GoodsLinearVh$$ViewBinder<T extends BrandAllCommodityAdapter.GoodsLinearVh> implements ButterKnife.ViewBinder<T> {
  /**
   * Ids are looked up in the same order as the fields. A missing id makes findRequiredView fail,
   * and the quoted description names the field that could not be bound; castView then gives the
   * view the field's type.
   */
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
   * Each field set in bind is nulled here, so the two methods must change together when a field is
   * added.
   */
  @Override public void unbind(T target) {
    target.mIvCommodityPic = null;
    target.mTvCommodityInfo = null;
    target.mTvPrice = null;
    target.mTvEvaluateSalenum = null;
  }
}
