/*
 * Binds the seven views of a service header holder by id onto its fields, and unbind sets each one
 * back to null so the holder drops its view references. Each lookup fails with the quoted field
 * name if the inflated layout has no view with that id.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrania.kaibei.R;

public class GoodsListAdapter$ServiceTitleVh$$ViewBinder<T extends GoodsListAdapter.ServiceTitleVh> implements ViewBinder<T> {
  /**
   * Each pair looks the view up in source and then casts it to the field's declared type, for
   * example rating_bar to RatingBar; the pairs do not depend on each other's order.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_store_pic, "field 'mIvStorePic'");
    target.mIvStorePic = finder.castView(view, R.id.iv_store_pic, "field 'mIvStorePic'");
    view = finder.findRequiredView(source, R.id.tv_store_title, "field 'mTvStoreTitle'");
    target.mTvStoreTitle = finder.castView(view, R.id.tv_store_title, "field 'mTvStoreTitle'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.rating_bar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
    target.mTvScore = finder.castView(view, R.id.tv_score, "field 'mTvScore'");
    view = finder.findRequiredView(source, R.id.tv_address_distance, "field 'mTvAddressDistance'");
    target.mTvAddressDistance = finder.castView(view, R.id.tv_address_distance, "field 'mTvAddressDistance'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'");
    target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
    view = finder.findRequiredView(source, R.id.ly_store_title, "field 'mLyStoreTitle'");
    target.mLyStoreTitle = finder.castView(view, R.id.ly_store_title, "field 'mLyStoreTitle'");
  }

  /**
   * Must null the same seven fields that bind sets; a field added to bind but not here would keep
   * its view alive.
   */
  @Override public void unbind(T target) {
    target.mIvStorePic = null;
    target.mTvStoreTitle = null;
    target.mRatingBar = null;
    target.mTvScore = null;
    target.mTvAddressDistance = null;
    target.mRvContent = null;
    target.mLyStoreTitle = null;
  }
}
