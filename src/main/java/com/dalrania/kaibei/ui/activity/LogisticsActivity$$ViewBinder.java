/*
 * Connects LogisticsActivity's seven annotated view fields to the views in its inflated layout and
 * disconnects them again. bind looks up each resource id in source through the finder, casts the
 * found view to the field's declared type and assigns it on target; unbind sets the same seven
 * fields back to null. The activity's view fields hold views only between these two calls.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class LogisticsActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activity.LogisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking one of these ids fails here instead of
   * leaving a field null; the quoted field name is the label used in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_search_clear, "field 'mIvSearchClear'");
    target.mIvSearchClear = finder.castView(view, R.id.iv_search_clear, "field 'mIvSearchClear'");
    view = finder.findRequiredView(source, R.id.rv_logistics, "field 'mRvLogistcs'");
    target.mRvLogistcs = finder.castView(view, R.id.rv_logistics, "field 'mRvLogistcs'");
    view = finder.findRequiredView(source, R.id.tv_letter_overlay, "field 'mTvLetterOverlay'");
    target.mTvLetterOverlay = finder.castView(view, R.id.tv_letter_overlay, "field 'mTvLetterOverlay'");
    view = finder.findRequiredView(source, R.id.side_letter_bar, "field 'mSideLetterBar'");
    target.mSideLetterBar = finder.castView(view, R.id.side_letter_bar, "field 'mSideLetterBar'");
    view = finder.findRequiredView(source, R.id.rv_search_result, "field 'mRvSearchResult'");
    target.mRvSearchResult = finder.castView(view, R.id.rv_search_result, "field 'mRvSearchResult'");
  }

  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mEtSearch = null;
    target.mIvSearchClear = null;
    target.mRvLogistcs = null;
    target.mTvLetterOverlay = null;
    target.mSideLetterBar = null;
    target.mRvSearchResult = null;
  }
}
