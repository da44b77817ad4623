/*
 * Binds BrandHomeCouponsActivity's title layout and recycler view fields to their views by id, and
 * nulls both fields in unbind.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandHomeCouponsActivity$$ViewBinder<T extends BrandHomeCouponsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error carrying the quoted field name if ly_title is missing from
    // the source.
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.rv_recyclerView, "field 'mRvRecyclerView'");
    target.mRvRecyclerView = finder.castView(view, R.id.rv_recyclerView, "field 'mRvRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mRvRecyclerView = null;
  }
}
