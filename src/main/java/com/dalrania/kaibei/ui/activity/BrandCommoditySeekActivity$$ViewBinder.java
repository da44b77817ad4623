/*
 * Wires BrandCommoditySeekActivity's six view fields to their layout views and clears them again.
 * bind looks up each id in the given source through ButterKnife's Finder and casts the found view
 * to the field's type, and unbind sets the same fields back to null.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandCommoditySeekActivity$$ViewBinder<T extends BrandCommoditySeekActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if this id is absent from the source, and the quoted field name goes
    // into that error. castView fails the same way if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    view = finder.findRequiredView(source, R.id.et_serach, "field 'mEtSerach'");
    target.mEtSerach = finder.castView(view, R.id.et_serach, "field 'mEtSerach'");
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
    // Nulling every field drops the activity's references to its views, so any use of them after
    // unbind meets null.
    target.mLyBack = null;
    target.mEtSerach = null;
    target.mTvSearch = null;
    target.mSpringList = null;
    target.mRecycleList = null;
    target.mLinearLayout = null;
  }
}
