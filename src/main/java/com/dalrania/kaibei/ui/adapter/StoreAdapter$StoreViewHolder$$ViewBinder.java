/*
 * Wires the eight views of a StoreAdapter.StoreViewHolder onto the holder's fields by id, and sets
 * them back to null on unbind. The views are the store picture, tip badge, title, rating bar,
 * score, description, distance and order count.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class StoreAdapter$StoreViewHolder$$ViewBinder<T extends StoreAdapter.StoreViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order. Each finds the view by id, fails with the quoted field name if the
   * view is missing, and casts it to the field's declared type. An ImageView, RatingBar or
   * TextView field whose id points at a different widget type therefore fails here at bind time,
   * not later in onBindViewHolder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_store_pic, "field 'mIvStorePic'");
    target.mIvStorePic = finder.castView(view, R.id.iv_store_pic, "field 'mIvStorePic'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
    view = finder.findRequiredView(source, R.id.tv_store_title, "field 'mTvStoreTitle'");
    target.mTvStoreTitle = finder.castView(view, R.id.tv_store_title, "field 'mTvStoreTitle'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.rating_bar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
    target.mTvScore = finder.castView(view, R.id.tv_score, "field 'mTvScore'");
    view = finder.findRequiredView(source, R.id.tv_store_explain, "field 'mTvStoreExplain'");
    target.mTvStoreExplain = finder.castView(view, R.id.tv_store_explain, "field 'mTvStoreExplain'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance'");
    target.mTvDistance = finder.castView(view, R.id.tv_distance, "field 'mTvDistance'");
    view = finder.findRequiredView(source, R.id.tv_consume, "field 'mTvConsume'");
    target.mTvConsume = finder.castView(view, R.id.tv_consume, "field 'mTvConsume'");
  }

  /**
   * Nulling every field lets the holder drop its references to the row's views. Calling a method
   * on one of these fields after this throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mIvStorePic = null;
    target.mTvTip = null;
    target.mTvStoreTitle = null;
    target.mRatingBar = null;
    target.mTvScore = null;
    target.mTvStoreExplain = null;
    target.mTvDistance = null;
    target.mTvConsume = null;
  }
}
