/*
 * Binds ConsultHistoryActivity's title layout and list by id into its fields, and sets both back
 * to null on unbind.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class ConsultHistoryActivity$$ViewBinder<T extends ConsultHistoryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Both lookups are required, so the layout must contain ly_title as a TitleLayout and
   * recycle_list as a RecyclerView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = (TitleLayout) finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = (RecyclerView) finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
  }

  /**
   * Drops both view references.
   */
  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mRecycleList = null;
  }
}
