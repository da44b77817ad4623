/*
 * Binds the title text and the category list of ServiceClassifyActivity into its fields when bind
 * runs, and clears both fields again in unbind.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ServiceClassifyActivity$$ViewBinder<T extends ServiceClassifyActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when either id is missing from the layout, and the quoted field name
   * appears in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mRecyclerView = null;
  }
}
