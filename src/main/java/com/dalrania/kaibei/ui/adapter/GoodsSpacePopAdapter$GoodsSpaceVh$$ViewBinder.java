/*
 * Binds a spec group row's title text and tag flow layout by id onto the holder's fields, and
 * unbind clears both; a missing id makes findRequiredView fail with the quoted field name.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrania.kaibei.R;

public class GoodsSpacePopAdapter$GoodsSpaceVh$$ViewBinder<T extends GoodsSpacePopAdapter.GoodsSpaceVh> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.fl_tip, "field 'mFlTip'");
    target.mFlTip = finder.castView(view, R.id.fl_tip, "field 'mFlTip'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mFlTip = null;
  }
}
