/*
 * Connects the four text view fields of OrderServicesLayout to views in an inflated row and
 * releases them again. bind finds each required id in source and casts the view to the field's
 * type. It fails if a view is missing or has the wrong type. unbind sets the same four fields back
 * to null, so every field added to bind needs clearing here too.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrania.kaibei.R;

public class OrderServicesLayout$$ViewBinder<T extends OrderServicesLayout> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_name, "field 'serviceName'");
    target.serviceName = finder.castView(view, R.id.service_name, "field 'serviceName'");
    view = finder.findRequiredView(source, R.id.service_amount, "field 'serviceAmount'");
    target.serviceAmount = finder.castView(view, R.id.service_amount, "field 'serviceAmount'");
    view = finder.findRequiredView(source, R.id.product_amount, "field 'product_amount'");
    target.product_amount = finder.castView(view, R.id.product_amount, "field 'product_amount'");
    view = finder.findRequiredView(source, R.id.product_name, "field 'productName'");
    target.productName = finder.castView(view, R.id.product_name, "field 'productName'");
  }

  @Override public void unbind(T target) {
    target.serviceName = null;
    target.serviceAmount = null;
    target.product_amount = null;
    target.productName = null;
  }
}
