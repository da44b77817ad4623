/*
 * Binds the single menu text view of a ClassifyMenuAdapter menu row by id, failing if it is
 * missing, and sets it back to null on unbind.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ClassifyMenuAdapter$ClassifyMenuVh$$ViewBinder<T extends ClassifyMenuAdapter.ClassifyMenuVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_menu, "field 'mTvMenu'");
    target.mTvMenu = finder.castView(view, R.id.tv_menu, "field 'mTvMenu'");
  }

  @Override public void unbind(T target) {
    target.mTvMenu = null;
  }
}
