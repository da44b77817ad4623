/*
 * Wires the special event screen's views into the fragment. bind looks up each required view by
 * id, casts it into its field, and gives the search button a debounced click listener that
 * forwards to the fragment's doClick. unbind nulls the same six fields, so the fragment holds no
 * views after its view is torn down.
 */
package com.dalrania.kaibei.ui.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.SearchView;

public class SpecialEventFragment$$ViewBinder<T extends SpecialEventFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The event list field takes the layout's view with id recyclerView, not an id named after the
    // field.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mSpecialEvents'");
    target.mSpecialEvents = finder.castView(view, R.id.recyclerView, "field 'mSpecialEvents'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.searchView, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.searchView, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.searchBtn, "field 'mSearchBtn' and method 'doClick'");
    target.mSearchBtn = finder.castView(view, R.id.searchBtn, "field 'mSearchBtn'");
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap sends a single
    // conversion request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mSpecialEvents = null;
    target.mBack = null;
    target.mMiddleText = null;
    target.mSearchView = null;
    target.mSearchBtn = null;
    target.mSwipeRefreshLayout = null;
  }
}
