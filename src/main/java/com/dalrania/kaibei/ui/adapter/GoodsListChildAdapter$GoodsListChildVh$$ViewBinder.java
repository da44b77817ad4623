/*
 * Binds the five views of a cart item row (picture, name, spec, price and count) by id onto the
 * holder's fields, and unbind sets all five back to null. A missing id makes findRequiredView fail
 * with the quoted field name.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrania.kaibei.R;

public class GoodsListChildAdapter$GoodsListChildVh$$ViewBinder<T extends GoodsListChildAdapter.GoodsListChildVh> implements ViewBinder<T> {
  /**
   * Each view is looked up in source and cast to the field's type, so the layout
   * item_goods_list_child must contain all five ids with matching view types.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_commodity_pic, "field 'mIvCommodityPic'");
    target.mIvCommodityPic = finder.castView(view, R.id.iv_commodity_pic, "field 'mIvCommodityPic'");
    view = finder.findRequiredView(source, R.id.tv_commodity_info, "field 'mTvCommodityInfo'");
    target.mTvCommodityInfo = finder.castView(view, R.id.tv_commodity_info, "field 'mTvCommodityInfo'");
    view = finder.findRequiredView(source, R.id.tv_space, "field 'mTvSpace'");
    target.mTvSpace = finder.castView(view, R.id.tv_space, "field 'mTvSpace'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'mTvGoodsNum'");
    target.mTvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'mTvGoodsNum'");
  }

  @Override public void unbind(T target) {
    target.mIvCommodityPic = null;
    target.mTvCommodityInfo = null;
    target.mTvSpace = null;
    target.mTvPrice = null;
    target.mTvGoodsNum = null;
  }
}
