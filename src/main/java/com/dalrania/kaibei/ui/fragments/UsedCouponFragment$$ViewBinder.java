/*
 * Fills the fragment's recyclerView field from the required R.id.recyclerView view, where
 * findRequiredView raises an error if that view is missing; unbind sets the field back to null.
 */
package com.dalrania.kaibei.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class UsedCouponFragment$$ViewBinder<T extends com.dalrania.kaibei.ui.fragments.UsedCouponFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
