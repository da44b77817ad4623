/*
 * Connects the seven view fields of DialogStoreAdapter.DialogStoreVh to a store row.
 * ButterKnife.bind in the holder's constructor uses bind to look up each id in the inflated view
 * and cast it, and unbind clears every field.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class DialogStoreAdapter$DialogStoreVh$$ViewBinder<T extends DialogStoreAdapter.DialogStoreVh> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a row layout lacking any of these ids stops binding with an error
   * naming the field. The rating bar and the root layout are cast to their own field types rather
   * than to TextView.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tv_store_name, "field 'mTvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_store_info, "field 'mTvStoreInfo'");
    target.mTvStoreInfo = finder.castView(view, R.id.tv_store_info, "field 'mTvStoreInfo'");
    view = finder.findRequiredView(source, R.id.store_rating_bar, "field 'mStoreRatingBar'");
    target.mStoreRatingBar = finder.castView(view, R.id.store_rating_bar, "field 'mStoreRatingBar'");
    view = finder.findRequiredView(source, R.id.tv_store_souce, "field 'mTvStoreSouce'");
    target.mTvStoreSouce = finder.castView(view, R.id.tv_store_souce, "field 'mTvStoreSouce'");
    view = finder.findRequiredView(source, R.id.tv_service_price, "field 'mTvServicePrice'");
    target.mTvServicePrice = finder.castView(view, R.id.tv_service_price, "field 'mTvServicePrice'");
    view = finder.findRequiredView(source, R.id.tv_look_store, "field 'mTvLookStore'");
    target.mTvLookStore = finder.castView(view, R.id.tv_look_store, "field 'mTvLookStore'");
    view = finder.findRequiredView(source, R.id.ly_root, "field 'mLyRoot'");
    target.mLyRoot = finder.castView(view, R.id.ly_root, "field 'mLyRoot'");
  }

  /**
   * After this call the holder keeps no view references, so its fields must not be used until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.mTvStoreName = null;
    target.mTvStoreInfo = null;
    target.mStoreRatingBar = null;
    target.mTvStoreSouce = null;
    target.mTvServicePrice = null;
    target.mTvLookStore = null;
    target.mLyRoot = null;
  }
}
