/*
 * Connects the located-city row holder to its layout: bind finds the located-city text view by id
 * in the source and stores it in the holder, and unbind sets that field back to null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class HotCityAdapter$LocaVh$$ViewBinder<T extends HotCityAdapter.LocaVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_located_city, "field 'mTvLocatedCity'");
    target.mTvLocatedCity = finder.castView(view, R.id.tv_located_city, "field 'mTvLocatedCity'");
  }

  @Override public void unbind(T target) {
    target.mTvLocatedCity = null;
  }
}
