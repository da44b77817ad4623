/*
 * ButterKnife binder for LocationAddressActivity. bind runs the BaseActivity binder, then finds
 * the required location_address_tv view, stores it in the target and routes its clicks to
 * doOnclick. unbind clears that field after the super unbind.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class LocationAddressActivity$$ViewBinder<T extends LocationAddressActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and the method in that error.
    view = finder.findRequiredView(source, R.id.location_address_tv, "field 'location_address_tv' and method 'doOnclick'");
    target.location_address_tv = finder.castView(view, R.id.location_address_tv, "field 'location_address_tv'");
    // The debouncing listener ignores quick repeat taps, so doOnclick is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.doOnclick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.location_address_tv = null;
  }
}
