/*
 * Connects each view field of an AfterAdapter row holder to its widget in the after-sale row
 * layout, and clears them again. bind finds each of the eight ids in the source view and casts it
 * to the field's type. unbind nulls the same eight fields, so the two methods must stay in step
 * with the holder's @Bind list.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class AfterAdapter$AfterVh$$ViewBinder<T extends com.dalrania.kaibei.ui.adapter.AfterAdapter.AfterVh> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the inflated row, and the message names the
    // field, so a removed widget fails as soon as a holder is made.
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'mTvOrderNum'");
    target.mTvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'mTvOrderNum'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'");
    target.mTvGoodsTitle = finder.castView(view, R.id.tv_goods_title, "field 'mTvGoodsTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_tip, "field 'mTvOrderTip'");
    target.mTvOrderTip = finder.castView(view, R.id.tv_order_tip, "field 'mTvOrderTip'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.ly_content, "field 'mLyContent'");
    target.mLyContent = finder.castView(view, R.id.ly_content, "field 'mLyContent'");
    view = finder.findRequiredView(source, R.id.tv_order_explain, "field 'mTvOrderExplain'");
    target.mTvOrderExplain = finder.castView(view, R.id.tv_order_explain, "field 'mTvOrderExplain'");
    view = finder.findRequiredView(source, R.id.tv_look_details, "field 'mTvLookDetails'");
    target.mTvLookDetails = finder.castView(view, R.id.tv_look_details, "field 'mTvLookDetails'");
  }

  @Override
  public void unbind(T target) {
    target.mTvOrderNum = null;
    target.mIvPic = null;
    target.mTvGoodsTitle = null;
    target.mTvOrderTip = null;
    target.mTvPrice = null;
    target.mLyContent = null;
    target.mTvOrderExplain = null;
    target.mTvLookDetails = null;
  }
}
