package com.dalrania.kaibei.ui.bindable;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

/**
 * Binds the single TextView; throws if item_environment is absent or not a TextView.
 */
public class ShopEnvironmentLayout$$ViewBinder<T extends com.dalrania.kaibei.ui.bindable.ShopEnvironmentLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_environment, "field 'mItem'");
    target.mItem = finder.castView(view, R.id.item_environment, "field 'mItem'");
  }

  /**
   * Clears the only bound view reference.
   */
  @Override public void unbind(T target) {
    target.mItem = null;
  }
}
