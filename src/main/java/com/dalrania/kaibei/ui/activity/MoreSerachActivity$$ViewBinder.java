/*
 * Wires MoreSerachActivity's seven annotated view fields to the views of its layout, and clears
 * them again. bind looks up each id in source through the Finder and casts the view to the field's
 * declared type. unbind nulls the same fields, so the activity no longer holds those view
 * references.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class MoreSerachActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activity.MoreSerachActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field if the layout has no view with
    // this id, so every id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.rv_detail_thing, "field 'mRvDetailThing'");
    target.mRvDetailThing = finder.castView(view, R.id.rv_detail_thing, "field 'mRvDetailThing'");
    view = finder.findRequiredView(source, R.id.rv_indexes, "field 'mRvIndexes'");
    target.mRvIndexes = finder.castView(view, R.id.rv_indexes, "field 'mRvIndexes'");
    // castView casts to the field's declared type, so tv_search must be an EditText and et_serach
    // a TextView in the layout.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    view = finder.findRequiredView(source, R.id.et_serach, "field 'mEtSerach'");
    target.mEtSerach = finder.castView(view, R.id.et_serach, "field 'mEtSerach'");
  }

  /**
   * Only the fields are reset here; nothing is detached from the views themselves.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLyTitle = null;
    target.mRvDetailThing = null;
    target.mRvIndexes = null;
    target.mTvSearch = null;
    target.mEtSerach = null;
  }
}
