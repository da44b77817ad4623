/*
 * Attaches the fragment's coupon list field to the view with id recyclerView in bind, failing if
 * the layout lacks it, and clears the field in unbind so the fragment keeps no destroyed view.
 */
package com.dalrania.kaibei.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class PresenterCouponFragment$$ViewBinder<T extends PresenterCouponFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
