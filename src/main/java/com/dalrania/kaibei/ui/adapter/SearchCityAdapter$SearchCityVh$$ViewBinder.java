/*
 * Finds a SearchCityVh row's initial-letter and city-name text views by id, assigns them to the
 * holder, and clears both on unbind.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class SearchCityAdapter$SearchCityVh$$ViewBinder<T extends SearchCityAdapter.SearchCityVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These lookups are required, so an absent id fails binding and the quoted field name
    // identifies it.
    view = finder.findRequiredView(source, R.id.tv_city_letter, "field 'mTvCityLetter'");
    target.mTvCityLetter = finder.<TextView>castView(view, R.id.tv_city_letter, "field 'mTvCityLetter'");
    view = finder.findRequiredView(source, R.id.tv_city_name, "field 'mTvCityName'");
    target.mTvCityName = finder.<TextView>castView(view, R.id.tv_city_name, "field 'mTvCityName'");
  }

  @Override public void unbind(T target) {
    target.mTvCityLetter = null;
    target.mTvCityName = null;
  }
}
