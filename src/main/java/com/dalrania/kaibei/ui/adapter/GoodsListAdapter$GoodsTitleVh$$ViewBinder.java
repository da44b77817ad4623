/*
 * Binds the two views of a store-goods header holder by id onto its fields, and unbind clears
 * them. When the layout lacks an id, findRequiredView fails with the quoted field description, and
 * castView converts each view to the field's type.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrania.kaibei.R;

public class GoodsListAdapter$GoodsTitleVh$$ViewBinder<T extends GoodsListAdapter.GoodsTitleVh> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tv_store_name, "field 'mTvStoreName'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'");
    target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
  }

  @Override public void unbind(T target) {
    target.mTvStoreName = null;
    target.mRvContent = null;
  }
}
