/*
 * Binds the serviceName text view and the itemIcon image of a ShopDetailServicesLayout to its
 * fields, throwing if either id is missing or has the wrong type. Both fields are nulled on
 * unbind.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ShopDetailServicesLayout$$ViewBinder<T extends com.dalrania.kaibei.ui.bindable.ShopDetailServicesLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.serviceName, "field 'mServiceItem'");
    target.mServiceItem = finder.castView(view, R.id.serviceName, "field 'mServiceItem'");
    view = finder.findRequiredView(source, R.id.itemIcon, "field 'mItemIcon'");
    target.mItemIcon = finder.castView(view, R.id.itemIcon, "field 'mItemIcon'");
  }

  @Override public void unbind(T target) {
    // Unbinding clears both references.
    target.mServiceItem = null;
    target.mItemIcon = null;
  }
}
