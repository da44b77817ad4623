/*
 * Wires UserMaintenanceCrashActivity to its layout for ButterKnife. bind lets the base binder run
 * first, then finds the back icon, title text, right bar view and recycler view by id and stores
 * them. unbind clears the same four fields. None of these views gets a click handler here.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class UserMaintenanceCrashActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.UserMaintenanceCrashActivity>
    extends com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.middle_text, "field 'middleText'");
    target.middleText = finder.castView(view, R.id.middle_text, "field 'middleText'");
    view = finder.findRequiredView(source, R.id.bar_right, "field 'barRight'");
    target.barRight = finder.castView(view, R.id.bar_right, "field 'barRight'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.back = null;
    target.middleText = null;
    target.barRight = null;
    target.recyclerView = null;
  }
}
