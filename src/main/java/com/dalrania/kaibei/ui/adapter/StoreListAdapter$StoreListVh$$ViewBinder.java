/*
 * Puts the six row views of a StoreListVh into the holder's fields, and clears those fields again
 * on unbind. ButterKnife.bind in the StoreListVh constructor reaches this binder, so each id used
 * here must exist in item_store_list with a view type that fits its field.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class StoreListAdapter$StoreListVh$$ViewBinder<T extends StoreListAdapter.StoreListVh> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup stops with an error that names the quoted field when the id is missing.
   * castView does the same when the view does not fit the field's type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tv_store_name, "field 'mTvStoreName'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.rating_bar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
    target.mTvScore = finder.castView(view, R.id.tv_score, "field 'mTvScore'");
    view = finder.findRequiredView(source, R.id.tv_store_explain, "field 'mTvStoreExplain'");
    target.mTvStoreExplain = finder.castView(view, R.id.tv_store_explain, "field 'mTvStoreExplain'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
  }

  /**
   * Drops only the holder's references. The views, their text and their listeners are left as they
   * are.
   */
  @Override public void unbind(T target) {
    target.mIvPic = null;
    target.mTvStoreName = null;
    target.mRatingBar = null;
    target.mTvScore = null;
    target.mTvStoreExplain = null;
    target.mTvMoney = null;
  }
}
