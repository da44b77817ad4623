/*
 * Binds the two views an OrderServiceInventoryActivity needs, after the base binder has bound the
 * views it shares with other activities. Each view is a required lookup by resource id, then cast
 * to the type of its field, and unbind sets both fields back to null once the parent has cleared
 * its own.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class OrderServiceInventoryActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.OrderServiceInventoryActivity> extends com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.service_amount, "field 'service_amount'");
    target.service_amount = finder.castView(view, R.id.service_amount, "field 'service_amount'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.service_amount = null;
    target.recyclerView = null;
  }
}
