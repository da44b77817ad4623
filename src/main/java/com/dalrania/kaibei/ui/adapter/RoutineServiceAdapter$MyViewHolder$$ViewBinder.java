/*
 * Connects the eight views of a service row to the fields of a MyViewHolder: logo, shop name,
 * address, description, two prices, buy button and rating bar. It nulls all eight again on unbind.
 * Each view is looked up by its id as a required view, so a layout missing any of these ids fails
 * binding, and the quoted field name shows which one. The typed cast then checks that the found
 * view is the ImageView, TextView or RatingBar the field declares.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class RoutineServiceAdapter$MyViewHolder$$ViewBinder<T extends RoutineServiceAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo_url, "field 'mIvLogoUrl'");
    target.mIvLogoUrl = finder.<ImageView>castView(view, R.id.iv_logo_url, "field 'mIvLogoUrl'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
    target.mTvShopName = finder.<TextView>castView(view, R.id.tv_shop_name, "field 'mTvShopName'");
    view = finder.findRequiredView(source, R.id.tv_adderss, "field 'mTvAdderss'");
    target.mTvAdderss = finder.<TextView>castView(view, R.id.tv_adderss, "field 'mTvAdderss'");
    view = finder.findRequiredView(source, R.id.business_description, "field 'mBusinessDescription'");
    target.mBusinessDescription = finder.<TextView>castView(view, R.id.business_description, "field 'mBusinessDescription'");
    view = finder.findRequiredView(source, R.id.tv_kb_price, "field 'tvKbPrice'");
    target.tvKbPrice = finder.<TextView>castView(view, R.id.tv_kb_price, "field 'tvKbPrice'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.<TextView>castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.iv_buy, "field 'mBuy'");
    target.mBuy = finder.<ImageView>castView(view, R.id.iv_buy, "field 'mBuy'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'");
    target.mRatingBar = finder.<RatingBar>castView(view, R.id.rating_bar, "field 'mRatingBar'");
  }

  /**
   * Clearing every field releases the row's views from the holder; the next bind assigns them
   * again.
   */
  @Override public void unbind(T target) {
    target.mIvLogoUrl = null;
    target.mTvShopName = null;
    target.mTvAdderss = null;
    target.mBusinessDescription = null;
    target.tvKbPrice = null;
    target.tvPrice = null;
    target.mBuy = null;
    target.mRatingBar = null;
  }
}
