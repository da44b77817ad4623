/*
 * Connects a city row holder to its layout: bind finds the section-letter and city-name text views
 * by id in the source and stores them in the holder, failing if either is absent, and unbind sets
 * both fields back to null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class HotCityAdapter$CityVh$$ViewBinder<T extends HotCityAdapter.CityVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_city_letter, "field 'mTvCityLetter'");
    target.mTvCityLetter = finder.castView(view, R.id.tv_city_letter, "field 'mTvCityLetter'");
    view = finder.findRequiredView(source, R.id.tv_city_name, "field 'mTvCityName'");
    target.mTvCityName = finder.castView(view, R.id.tv_city_name, "field 'mTvCityName'");
  }

  @Override public void unbind(T target) {
    target.mTvCityLetter = null;
    target.mTvCityName = null;
  }
}
