/*
 * Finds the city text view in source and stores it in the target's mCity field, throwing with the
 * quoted field name if it is absent or not a TextView. unbind nulls the field.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class OpenCityLayout$$ViewBinder<T extends OpenCityLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.city, "field 'mCity'");
    target.mCity = (TextView) finder.castView(view, R.id.city, "field 'mCity'");
  }

  @Override public void unbind(T target) {
    target.mCity = null;
  }
}
