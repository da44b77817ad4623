/*
 * Connects the three view fields of OrderConfirmServiceShowLayout to views in an inflated
 * hierarchy and releases them again. bind looks up each id in source through the Finder and casts
 * the view to the field's type. A missing view or a view of the wrong type makes it fail. unbind
 * clears the same three fields.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrania.kaibei.R;

public class OrderConfirmServiceShowLayout$$ViewBinder<T extends OrderConfirmServiceShowLayout> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.serviceName, "field 'mServiceItem'");
    target.mServiceItem = finder.castView(view, R.id.serviceName, "field 'mServiceItem'");
    view = finder.findRequiredView(source, R.id.itemIcon, "field 'mItemIcon'");
    target.mItemIcon = finder.castView(view, R.id.itemIcon, "field 'mItemIcon'");
    view = finder.findRequiredView(source, R.id.servicePrices, "field 'mServicePrices'");
    target.mServicePrices = finder.castView(view, R.id.servicePrices, "field 'mServicePrices'");
  }

  @Override public void unbind(T target) {
    target.mServiceItem = null;
    target.mItemIcon = null;
    target.mServicePrices = null;
  }
}
