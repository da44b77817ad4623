/*
 * Binds the view with id child_brand_page from the given source into BrandChooseFragment's
 * childPage field through ButterKnife's finder, and clears that field again on unbind.
 */
package com.dalrania.kaibei.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandChooseFragment$$ViewBinder<T extends BrandChooseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming childPage when the id is absent.
    view = finder.findRequiredView(source, R.id.child_brand_page, "field 'childPage'");
    target.childPage = finder.castView(view, R.id.child_brand_page, "field 'childPage'");
  }

  @Override public void unbind(T target) {
    target.childPage = null;
  }
}
