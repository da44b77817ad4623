/*
 * Looks up the eight views of a collected-store row by resource id and stores each in the matching
 * field of a CollectedStoreAdapter.CollectedStoreVH, then sets those fields back to null on
 * unbind. ButterKnife.bind in the holder's constructor leads to bind here, so the fields are
 * filled before onBindViewHolder reads them.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class CollectedStoreAdapter$CollectedStoreVH$$ViewBinder<T extends CollectedStoreAdapter.CollectedStoreVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds a view that must exist under source and casts it to the field's type.
   * The quoted field name appears in the error ButterKnife raises when an id is absent or the view
   * has another type, so a layout lacking any of these ids fails when the holder is built.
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
   * Clears the same eight fields that bind set, which drops the holder's references to the row
   * views.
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
