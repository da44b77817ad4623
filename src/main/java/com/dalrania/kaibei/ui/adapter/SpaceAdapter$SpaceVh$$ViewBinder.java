/*
 * Binds the two TextViews of a SpaceAdapter.SpaceVh to the views with ids tv_space_key and
 * tv_space_value in its row, and clears both fields again on unbind so the holder no longer
 * references them.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class SpaceAdapter$SpaceVh$$ViewBinder<T extends SpaceAdapter.SpaceVh> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found under its id and then cast to the field's declared type. The quoted field
   * name goes into the error ButterKnife raises when a required view is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_space_key, "field 'mTvSpaceKey'");
    target.mTvSpaceKey = finder.castView(view, R.id.tv_space_key, "field 'mTvSpaceKey'");
    view = finder.findRequiredView(source, R.id.tv_space_value, "field 'mTvSpaceValue'");
    target.mTvSpaceValue = finder.castView(view, R.id.tv_space_value, "field 'mTvSpaceValue'");
  }

  @Override public void unbind(T target) {
    target.mTvSpaceKey = null;
    target.mTvSpaceValue = null;
  }
}
