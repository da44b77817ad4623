/*
 * Looks up the view with id recycleView when the fragment is bound, casts it to the field's type
 * and stores it in mRecycleView; unbind sets that field back to null.
 */
package com.dalrania.kaibei.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandHomeNewFragment$$ViewBinder<T extends BrandHomeNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleView, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycleView, "field 'mRecycleView'");
  }

  @Override public void unbind(T target) {
    target.mRecycleView = null;
  }
}
