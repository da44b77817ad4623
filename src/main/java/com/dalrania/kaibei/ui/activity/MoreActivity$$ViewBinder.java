/*
 * Attaches the views of the brand list screen to a MoreActivity. bind looks up nine ids in the
 * source and stores each cast view in the activity field named in its message string; no click
 * listeners are added here. unbind clears the same nine fields.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class MoreActivity$$ViewBinder<T extends MoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup must find its id in the source; the quoted field name goes into the error
    // ButterKnife raises when a view is missing.
    view = finder.findRequiredView(source, R.id.MotivationRecyclerview, "field 'mMotivationRecyclerview'");
    target.mMotivationRecyclerview = finder.castView(view, R.id.MotivationRecyclerview, "field 'mMotivationRecyclerview'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.rv_indexes, "field 'mRvIndexes'");
    target.mRvIndexes = finder.castView(view, R.id.rv_indexes, "field 'mRvIndexes'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    // This id goes to mEtSerach and tv_search goes to mTvSearch; the cast follows each field's
    // declared type, not the id prefix.
    view = finder.findRequiredView(source, R.id.et_serach, "field 'mEtSerach'");
    target.mEtSerach = finder.castView(view, R.id.et_serach, "field 'mEtSerach'");
    view = finder.findRequiredView(source, R.id.main_sv, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.main_sv, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'mTvHot'");
    target.mTvHot = finder.castView(view, R.id.tv_hot, "field 'mTvHot'");
  }

  /**
   * Clears every field bound in bind, so the views can be released when the activity is torn down.
   */
  @Override public void unbind(T target) {
    target.mMotivationRecyclerview = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLyTitle = null;
    target.mRvIndexes = null;
    target.mTvSearch = null;
    target.mEtSerach = null;
    target.mScrollView = null;
    target.mTvHot = null;
  }
}
