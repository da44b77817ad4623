/*
 * Connects a GoodsAdapter.GoodsGridVh to the views of its item layout. bind looks up four ids
 * under the source view, casts each to the type of its field and stores it on the holder. unbind
 * sets the same four fields back to null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

import me.codeboy.android.aligntextview.AlignTextView;

public class GoodsAdapter$GoodsGridVh$$ViewBinder<T extends GoodsAdapter.GoodsGridVh> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up as required, so a layout that lacks one of them fails here rather than
   * leaving a field null. The quoted field name is passed along for the finder's error text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_commodity_pic, "field 'mIvCommodityPic'");
    target.mIvCommodityPic = finder.<ImageView>castView(view, R.id.iv_commodity_pic, "field 'mIvCommodityPic'");
    view = finder.findRequiredView(source, R.id.tv_commodity_info, "field 'mTvCommodityInfo'");
    // Unlike the linear holder, this info view is cast to AlignTextView, so the grid layout must
    // hold that widget under tv_commodity_info.
    target.mTvCommodityInfo = finder.<AlignTextView>castView(view, R.id.tv_commodity_info, "field 'mTvCommodityInfo'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.<TextView>castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_salenum, "field 'mTvEvaluateSalenum'");
    target.mTvEvaluateSalenum = finder.<TextView>castView(view, R.id.tv_evaluate_salenum, "field 'mTvEvaluateSalenum'");
  }

  /**
   * Drops the holder's references to the views bound above.
   */
  @Override public void unbind(T target) {
    target.mIvCommodityPic = null;
    target.mTvCommodityInfo = null;
    target.mTvPrice = null;
    target.mTvEvaluateSalenum = null;
  }
}
