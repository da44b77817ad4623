/*
 * Binds the city name TextView of one hot-city cell to HotCityNameVh's mTvHotCityName by id, and
 * nulls that field on unbind. A missing view fails with the quoted field name.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class HotCityNameAdapter$HotCityNameVh$$ViewBinder<T extends HotCityNameAdapter.HotCityNameVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hot_city_name, "field 'mTvHotCityName'");
    target.mTvHotCityName = finder.castView(view, R.id.tv_hot_city_name, "field 'mTvHotCityName'");
  }

  @Override public void unbind(T target) {
    target.mTvHotCityName = null;
  }
}
