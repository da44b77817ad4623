/*
 * Binds the store list screen's views to the activity's fields by resource id, after the base
 * class has done its own binding. The area-filter button and the search button each get a
 * debounced click listener that forwards to the activity's doClick. Unbinding clears the same
 * seven fields. Each description string names the field, or the field and the method, in the error
 * raised when a required view is absent.
 */
package com.dalrania.kaibei.ui.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;
import com.dalrania.kaibei.ui.widget.SearchView;

public class MaintenanceStoresActivity$$ViewBinder<T extends MaintenanceStoresActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binding runs first so inherited fields are set before these, and unbind below
        // mirrors that order.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.search, "field 'search'");
        target.search = finder.castView(view, R.id.search, "field 'search'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // One lookup serves both the field and the click handler, so the listener is attached to
        // the same view that was just cast.
        view = finder.findRequiredView(source, R.id.bar_right, "field 'mBarRight' and method 'doClick'");
        target.mBarRight = finder.castView(view, R.id.bar_right, "field 'mBarRight'");
        // The debouncing listener collapses rapid repeat taps into one call to doClick, which
        // dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.doClick(
                        p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.searchView, "field 'mSearchView'");
        target.mSearchView = finder.castView(view, R.id.searchView, "field 'mSearchView'");
        view = finder.findRequiredView(source, R.id.searchBtn, "field 'mSearchBtn' and method 'doClick'");
        target.mSearchBtn = finder.castView(view, R.id.searchBtn, "field 'mSearchBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.doClick(
                        p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // After unbind the activity must not touch these fields, since each one is null until bind
        // runs again.
        target.back = null;
        target.search = null;
        target.recyclerView = null;
        target.mBarRight = null;
        target.mSearchView = null;
        target.mSearchBtn = null;
        target.mSwipeRefreshLayout = null;

    }
}
