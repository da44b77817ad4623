/*
 * Connects a hot product row holder to its layout: bind looks up four views by id in the source,
 * namely the picture, the product info text, the price and the rating-and-sales text, then casts
 * each to its field's type and stores it in the holder. unbind sets all four fields to null, so
 * the holder no longer references the row's views.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

import me.codeboy.android.aligntextview.AlignTextView;

public class HotCommodityAdapter$HotCommodityViewHolder$$ViewBinder<T extends HotCommodityAdapter.HotCommodityViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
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

  @Override public void unbind(T target) {
    target.mIvCommodityPic = null;
    target.mTvCommodityInfo = null;
    target.mTvPrice = null;
    target.mTvEvaluateSalenum = null;
  }
}
