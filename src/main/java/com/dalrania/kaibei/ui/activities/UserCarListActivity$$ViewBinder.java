/*
 * Binds the car list screen's RecyclerView and add-car button to the activity after the base
 * binder has run, and nulls both on unbind. The add-car button also gets a debounced click
 * listener that forwards to the activity's doClick, which checks the view id.
 */
package com.dalrania.kaibei.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;
import com.dalrania.kaibei.ui.widget.KBCommonButton;

public class UserCarListActivity$$ViewBinder<T extends UserCarListActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.addCar, "field 'mAddCar' and method 'doClick'");
    target.mAddCar = finder.castView(view, R.id.addCar, "field 'mAddCar'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // These are nulled after the base unbind, so the activity keeps no view references from this
    // screen.
    target.mRecyclerView = null;
    target.mAddCar = null;
  }
}
