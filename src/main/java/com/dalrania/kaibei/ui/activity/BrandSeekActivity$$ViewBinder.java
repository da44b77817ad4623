/*
 * Attaches BrandSeekActivity's back button, search box, spring view, recycler view and top menu
 * fields to their layout views. bind resolves each id in the source with findRequiredView and
 * casts the view to the field's type, and unbind resets all five fields to null.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandSeekActivity$$ViewBinder<T extends BrandSeekActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type raises an error naming the quoted field.
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    view = finder.findRequiredView(source, R.id.spring_list, "field 'mSpringList'");
    target.mSpringList = finder.castView(view, R.id.spring_list, "field 'mSpringList'");
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.ly_top_menu, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.ly_top_menu, "field 'mLinearLayout'");
  }

  @Override public void unbind(T target) {
    // After these assignments the activity no longer references any of its bound views.
    target.mLyBack = null;
    target.mTvSearch = null;
    target.mSpringList = null;
    target.mRecycleList = null;
    target.mLinearLayout = null;
  }
}
