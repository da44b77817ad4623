/*
 * Wires a car-brand row's views into its holder: bind looks up the logo and the brand-name views
 * by id in the source, casts each to its field's type and stores it in the holder, and unbind
 * clears both fields so the holder no longer references those views.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.view.SquareImageView;

public class HotCarBrandAdapter$CarBrandViewHolder$$ViewBinder<T extends HotCarBrandAdapter.CarBrandViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_car_logo, "field 'mIvCarLogo'");
    target.mIvCarLogo = finder.castView(view, R.id.iv_car_logo, "field 'mIvCarLogo'");
    view = finder.findRequiredView(source, R.id.tv_car_brand, "field 'mTvCarBrand'");
    target.mTvCarBrand = finder.castView(view, R.id.tv_car_brand, "field 'mTvCarBrand'");
  }

  @Override public void unbind(T target) {
    target.mIvCarLogo = null;
    target.mTvCarBrand = null;
  }
}
