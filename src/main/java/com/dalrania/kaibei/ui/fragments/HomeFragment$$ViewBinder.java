/*
 * Binds the home fragment's views and click handlers through ButterKnife's Finder. bind looks up
 * each id in the source, stores the view in the matching HomeFragment field (cast to the field's
 * type where it is not a plain View), and sends every clickable view to HomeFragment.doClick.
 * unbind sets every bound field back to null.
 */
package com.dalrania.kaibei.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description if an id is missing from the layout, so
   * every id here must exist in the inflated view. Bind order does not matter, because each lookup
   * is independent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.slider, "field 'mSlider'");
    target.mSlider = finder.castView(view, R.id.slider, "field 'mSlider'");
    // item1 to item3 are stored as plain View with no cast, because HomeFragment only animates and
    // clicks them.
    view = finder.findRequiredView(source, R.id.item1, "field 'mMaintenanceCar' and method 'doClick'");
    target.mMaintenanceCar = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding, so a double tap does
    // not start two activities or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item2, "field 'mServiceStores' and method 'doClick'");
    target.mServiceStores = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item3, "field 'mServiceflow' and method 'doClick'");
    target.mServiceflow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tips, "field 'mTips'");
    target.mTips = finder.castView(view, R.id.tips, "field 'mTips'");
    view = finder.findRequiredView(source, R.id.city_bg1, "field 'city_bg1'");
    target.city_bg1 = finder.castView(view, R.id.city_bg1, "field 'city_bg1'");
    view = finder.findRequiredView(source, R.id.city_bg2, "field 'city_bg2'");
    target.city_bg2 = finder.castView(view, R.id.city_bg2, "field 'city_bg2'");
    // The id named back fills mCity, the city label that HomeFragment treats as the city-switch
    // button.
    view = finder.findRequiredView(source, R.id.back, "field 'mCity' and method 'doClick'");
    target.mCity = finder.castView(view, R.id.back, "field 'mCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help, "field 'mHelp' and method 'doClick'");
    target.mHelp = finder.castView(view, R.id.help, "field 'mHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * After this, the HomeFragment null checks in setUserVisibleHint, onResume and onPause see no
   * views and skip their work.
   */
  @Override public void unbind(T target) {
    target.mSlider = null;
    target.mMaintenanceCar = null;
    target.mServiceStores = null;
    target.mServiceflow = null;
    target.mTips = null;
    target.city_bg1 = null;
    target.city_bg2 = null;
    target.mCity = null;
    target.mHelp = null;
  }
}
