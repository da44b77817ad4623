/*
 * Binds the one required RecyclerView of a NonUseCouponFragment by its id when bind runs, and
 * clears that field when unbind runs.
 */
package com.dalrania.kaibei.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class NonUseCouponFragment$$ViewBinder<T extends com.dalrania.kaibei.ui.fragments.NonUseCouponFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference lets the fragment's onFinished detect that its view is gone.
    target.recyclerView = null;
  }
}
