/*
 * Connects OrderFragment's annotated view fields to the views of an inflated layout and releases
 * them again. bind looks up each required view by id and casts it into the matching target field.
 * It also gives the needLogin view a debouncing click listener that forwards to target.doClick.
 * unbind sets the same five fields back to null, so bind must run before the fragment touches any
 * of them.
 */
package com.dalrania.kaibei.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class OrderFragment$$ViewBinder<T extends com.dalrania.kaibei.ui.fragments.OrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.middle_text, "field 'middleText'");
    target.middleText = finder.castView(view, R.id.middle_text, "field 'middleText'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // One lookup serves both the field and the click handler, so the description string names both
    // for the error reported when the view is missing.
    view = finder.findRequiredView(source, R.id.needLogin, "field 'mNeedLogin' and method 'doClick'");
    target.mNeedLogin = finder.castView(view, R.id.needLogin, "field 'mNeedLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.middleText = null;
    target.recyclerView = null;
    target.mNeedLogin = null;
    target.swipeRefreshLayout = null;
  }
}
