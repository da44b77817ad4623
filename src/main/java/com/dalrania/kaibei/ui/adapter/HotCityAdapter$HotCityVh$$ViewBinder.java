/*
 * Connects the hot-city row holder to its layout: bind finds the nested RecyclerView by id in the
 * source and assigns it to the holder, and unbind clears that field again.
 */
package com.dalrania.kaibei.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class HotCityAdapter$HotCityVh$$ViewBinder<T extends HotCityAdapter.HotCityVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_hot_city, "field 'mRvHotCity'");
    target.mRvHotCity = finder.castView(view, R.id.rv_hot_city, "field 'mRvHotCity'");
  }

  @Override public void unbind(T target) {
    target.mRvHotCity = null;
  }
}
