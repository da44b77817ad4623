/*
 * Connects the views of a limited-time sale row to LimiTimeViewHolder. For each of the seven
 * views, bind finds it by ID and casts it to the type of its field. unbind sets every field back
 * to null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class LimitTimeAdapter$LimiTimeViewHolder$$ViewBinder<T extends LimitTimeAdapter.LimiTimeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the layout lacks that ID. So item_limit_time
    // must contain all seven IDs, and each must be the widget type its cast expects.
    view = (View) finder.findRequiredView(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'");
    target.mIvGoodsPic = (ImageView) finder.castView(view, R.id.iv_goods_pic, "field 'mIvGoodsPic'");
    view = (View) finder.findRequiredView(source, R.id.tv_goods_info, "field 'mTvGoodsInfo'");
    target.mTvGoodsInfo = (TextView) finder.castView(view, R.id.tv_goods_info, "field 'mTvGoodsInfo'");
    view = (View) finder.findRequiredView(source, R.id.tv_now_price, "field 'mTvNowPrice'");
    target.mTvNowPrice = (TextView) finder.castView(view, R.id.tv_now_price, "field 'mTvNowPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_old_price, "field 'mTvOldPrice'");
    target.mTvOldPrice = (TextView) finder.castView(view, R.id.tv_old_price, "field 'mTvOldPrice'");
    view = (View) finder.findRequiredView(source, R.id.iv_status_pic, "field 'mIvStatusPic'");
    target.mIvStatusPic = (ImageView) finder.castView(view, R.id.iv_status_pic, "field 'mIvStatusPic'");
    // The buy area is cast to LinearLayout, so ly_buy has to be that type or a subclass of it.
    view = (View) finder.findRequiredView(source, R.id.ly_buy, "field 'mLyBuy'");
    target.mLyBuy = (LinearLayout) finder.castView(view, R.id.ly_buy, "field 'mLyBuy'");
    view = (View) finder.findRequiredView(source, R.id.tv_goods_num, "field 'mTvGoodsNum'");
    target.mTvGoodsNum = (TextView) finder.castView(view, R.id.tv_goods_num, "field 'mTvGoodsNum'");
  }

  /**
   * Clearing the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.mIvGoodsPic = null;
    target.mTvGoodsInfo = null;
    target.mTvNowPrice = null;
    target.mTvOldPrice = null;
    target.mIvStatusPic = null;
    target.mLyBuy = null;
    target.mTvGoodsNum = null;
  }
}
