/*
 * ButterKnife binder for MaintenanceAccessoriesActivity. bind runs the BaseActivity binder, then
 * finds the required recycler view and back image by id and stores them in the target. unbind
 * clears both fields after the super unbind. The back image's click handler is set by the
 * activity, not here.
 */
package com.dalrania.kaibei.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class MaintenanceAccessoriesActivity$$ViewBinder<T extends MaintenanceAccessoriesActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRecyclerView = null;
    target.back = null;
  }
}
