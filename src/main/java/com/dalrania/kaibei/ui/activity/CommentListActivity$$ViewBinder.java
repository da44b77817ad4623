/*
 * Binds CommentListActivity's three annotated views by resource id: bind looks up each view, casts
 * it and stores it in its field, and unbind sets all three fields back to null.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.liaoinstan.springview.widget.SpringView;

public class CommentListActivity$$ViewBinder<T extends CommentListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
   * type under it, fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = (TitleLayout) finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = (RecyclerView) finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.spring_list, "field 'mSpringList'");
    target.mSpringList = (SpringView) finder.castView(view, R.id.spring_list, "field 'mSpringList'");
  }

  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mRecycleList = null;
    target.mSpringList = null;
  }
}
