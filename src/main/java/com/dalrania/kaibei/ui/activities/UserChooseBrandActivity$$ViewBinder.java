/*
 * Wires UserChooseBrandActivity to its layout for ButterKnife. bind finds the searchCars view,
 * stores it in mSearchCars and routes its clicks to the activity's doClick. unbind clears that
 * field after the base binder's fields.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class UserChooseBrandActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.UserChooseBrandActivity>
    extends com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // Fails with the quoted description if the layout has no searchCars view.
    view = finder.findRequiredView(source, R.id.searchCars, "field 'mSearchCars' and method 'doClick'");
    target.mSearchCars = finder.castView(view, R.id.searchCars, "field 'mSearchCars'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mSearchCars = null;
  }
}
