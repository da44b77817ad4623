/*
 * Connects a child row holder to its name view. bind finds the required id in the source, casts it
 * to a TextView and stores it, and unbind clears it. A layout without that id fails the bind, and
 * the error names the field.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class CarTypeChild2Adapter$CarYearVh$$ViewBinder<T extends CarTypeChild2Adapter.CarYearVh> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_car_name, "field 'mTvCarName'");
    target.mTvCarName = finder.castView(view, R.id.tv_car_name, "field 'mTvCarName'");
  }

  @Override
  public void unbind(T target) {
    target.mTvCarName = null;
  }
}
