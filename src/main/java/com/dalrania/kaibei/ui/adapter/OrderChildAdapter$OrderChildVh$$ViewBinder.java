/*
 * Connects the seven view fields of a goods row holder to the views with matching ids, and sets
 * them to null again in unbind. Each lookup is required: a missing id or a view of the wrong type
 * fails with an error naming the quoted field. OrderChildVh's constructor relies on these fields
 * being filled, since it styles mTvOldPrice and attaches a listener to mLyContent right after
 * ButterKnife.bind.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class OrderChildAdapter$OrderChildVh$$ViewBinder<T extends OrderChildAdapter.OrderChildVh> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = (View) finder.findRequiredView(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'");
    target.mTvGoodsTitle = finder.castView(view, R.id.tv_goods_title, "field 'mTvGoodsTitle'");
    // tv_price and tv_goods_num share ids with views in the order row, but the lookup searches
    // under this goods row's own view, so it finds this row's copies.
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = (View) finder.findRequiredView(source, R.id.ly_content, "field 'mLyContent'");
    target.mLyContent = finder.castView(view, R.id.ly_content, "field 'mLyContent'");
    view = (View) finder.findRequiredView(source, R.id.tv_space, "field 'mTvSpace'");
    target.mTvSpace = finder.castView(view, R.id.tv_space, "field 'mTvSpace'");
    view = (View) finder.findRequiredView(source, R.id.tv_old_price, "field 'mTvOldPrice'");
    target.mTvOldPrice = finder.castView(view, R.id.tv_old_price, "field 'mTvOldPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_goods_num, "field 'mTvGoodsNum'");
    target.mTvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'mTvGoodsNum'");
  }

  @Override
  public void unbind(T target) {
    target.mIvPic = null;
    target.mTvGoodsTitle = null;
    target.mTvPrice = null;
    target.mLyContent = null;
    target.mTvSpace = null;
    target.mTvOldPrice = null;
    target.mTvGoodsNum = null;
  }
}
