/*
 * Fills FlashSaleAdapter.FlashSaleViewHolder's image and two price fields from a flash-sale row.
 * bind looks up each required id and casts it, and unbind clears the three fields.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class FlashSaleAdapter$FlashSaleViewHolder$$ViewBinder<T extends FlashSaleAdapter.FlashSaleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_shop_pic, "field 'mIvShopPic'");
    target.mIvShopPic = finder.castView(view, R.id.iv_shop_pic, "field 'mIvShopPic'");
    view = finder.findRequiredView(source, R.id.tv_sale_price, "field 'mTvSalePrice'");
    target.mTvSalePrice = finder.castView(view, R.id.tv_sale_price, "field 'mTvSalePrice'");
    view = finder.findRequiredView(source, R.id.tv_lapsed_price, "field 'mTvLapsedPrice'");
    target.mTvLapsedPrice = finder.castView(view, R.id.tv_lapsed_price, "field 'mTvLapsedPrice'");
  }

  /**
   * Once cleared, the holder's view fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mIvShopPic = null;
    target.mTvSalePrice = null;
    target.mTvLapsedPrice = null;
  }
}
