/*
 * Looks up a TextVh's "all" text view in its row by id, stores it in the holder, and nulls it
 * again when the holder is unbound.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class PopBrandsAdapter$TextVh$$ViewBinder<T extends PopBrandsAdapter.TextVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_all, "field 'mTvAll'");
    target.mTvAll = finder.<TextView>castView(view, R.id.tv_all, "field 'mTvAll'");
  }

  /**
   * Clearing the field lets the holder release its view reference.
   */
  @Override public void unbind(T target) {
    target.mTvAll = null;
  }
}
