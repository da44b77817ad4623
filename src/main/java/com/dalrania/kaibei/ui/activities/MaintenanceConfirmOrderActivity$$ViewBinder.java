/*
 * Binds the confirm-order screen's views into the activity's fields and clears them again. bind
 * runs the base binder first, then looks up each required view by id and casts it to the field's
 * type. For the two tab containers it also attaches a click listener that forwards to the
 * activity's doClick. unbind reverses this by nulling every field after the base unbind.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import com.dalrania.kaibei.R;

public class MaintenanceConfirmOrderActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.MaintenanceConfirmOrderActivity> extends com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so a
    // renamed or removed view shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.middle_text, "field 'middleText'");
    target.middleText = finder.castView(view, R.id.middle_text, "field 'middleText'");
    view = finder.findRequiredView(source, R.id.frag_container, "field 'fragContainer'");
    target.fragContainer = finder.castView(view, R.id.frag_container, "field 'fragContainer'");
    view = finder.findRequiredView(source, R.id.tabUpHome, "field 'mTabUpHome' and method 'doClick'");
    target.mTabUpHome = finder.castView(view, R.id.tabUpHome, "field 'mTabUpHome'");
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // quick double tap runs doClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tabUpStore, "field 'mTabUpStore' and method 'doClick'");
    target.mTabUpStore = finder.castView(view, R.id.tabUpStore, "field 'mTabUpStore'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tag1, "field 'tag1'");
    // tag1 and tag2 are declared as plain View, so no cast is needed.
    target.tag1 = view;
    view = finder.findRequiredView(source, R.id.tag2, "field 'tag2'");
    target.tag2 = view;
    view = finder.findRequiredView(source, R.id.promise, "field 'mPromise'");
    target.mPromise = finder.castView(view, R.id.promise, "field 'mPromise'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.middleText = null;
    target.fragContainer = null;
    target.mTabUpHome = null;
    target.mTabUpStore = null;
    target.tag1 = null;
    target.tag2 = null;
    target.mPromise = null;
  }
}
