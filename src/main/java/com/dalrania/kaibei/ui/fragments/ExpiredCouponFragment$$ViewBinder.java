/*
 * Binds the view with id recyclerView from the given source into ExpiredCouponFragment's
 * recyclerView field through ButterKnife's finder, and clears that field on unbind.
 */
package com.dalrania.kaibei.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ExpiredCouponFragment$$ViewBinder<T extends ExpiredCouponFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming recyclerView when the id is absent.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    // Nulling the field lets the fragment's own null check skip late results.
    target.recyclerView = null;
  }
}
