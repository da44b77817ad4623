/*
 * Connects ServiceStoreActivity's view fields to views in the layout and sends clicks on bar_right
 * and searchBtn to the activity's doClick. bind and unbind each call the superclass first, so the
 * base fields are handled before these. unbind clears every field that bind set.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class ServiceStoreActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.ServiceStoreActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each findRequiredView call fails, naming the quoted field, when the id is missing from
    // source. So every one of these six ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.bar_right, "field 'mBarRight' and method 'doClick'");
    target.mBarRight = finder.castView(view, R.id.bar_right, "field 'mBarRight'");
    // The debouncing listener drops rapid repeat clicks, so a double tap on bar_right calls
    // doClick once rather than opening two popups.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.searchView, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.searchView, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.searchBtn, "field 'mSearchBtn' and method 'doClick'");
    target.mSearchBtn = finder.castView(view, R.id.searchBtn, "field 'mSearchBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields lets the activity drop its view references after unbind. Any later access
    // to these fields sees null.
    target.back = null;
    target.search = null;
    target.mBarRight = null;
    target.mSearchView = null;
    target.mSearchBtn = null;
    target.appbar = null;
  }
}
