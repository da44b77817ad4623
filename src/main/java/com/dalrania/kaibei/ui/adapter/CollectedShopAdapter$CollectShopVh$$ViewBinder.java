/*
 * Connects the five views of a CollectedShopAdapter goods row to the holder's fields by id:
 * picture, description, promotion image, price and add-to-cart button. Each lookup fails when its
 * view is missing from the item view, and each result is cast to its field type. unbind nulls all
 * five fields.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class CollectedShopAdapter$CollectShopVh$$ViewBinder<T extends CollectedShopAdapter.CollectShopVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_shop_pic, "field 'mIvShopPic'");
    target.mIvShopPic = finder.castView(view, R.id.iv_shop_pic, "field 'mIvShopPic'");
    view = finder.findRequiredView(source, R.id.tv_commodity_info, "field 'mTvCommodityInfo'");
    target.mTvCommodityInfo = finder.castView(view, R.id.tv_commodity_info, "field 'mTvCommodityInfo'");
    view = finder.findRequiredView(source, R.id.iv_promotion, "field 'mIvPromotion'");
    target.mIvPromotion = finder.castView(view, R.id.iv_promotion, "field 'mIvPromotion'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_add_shop_cart, "field 'mTvAddShopCart'");
    target.mTvAddShopCart = finder.castView(view, R.id.tv_add_shop_cart, "field 'mTvAddShopCart'");
  }

  /**
   * After this runs, the holder no longer holds references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mIvShopPic = null;
    target.mTvCommodityInfo = null;
    target.mIvPromotion = null;
    target.mTvPrice = null;
    target.mTvAddShopCart = null;
  }
}
