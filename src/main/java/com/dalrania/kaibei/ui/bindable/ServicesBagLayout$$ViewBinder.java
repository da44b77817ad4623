/*
 * Fills the four annotated view fields of a ServicesBagLayout from the views found in source, and
 * nulls the same four fields on unbind.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ServicesBagLayout$$ViewBinder<T extends com.dalrania.kaibei.ui.bindable.ServicesBagLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view that is not of the field's type, throws, and the message carries the
   * quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon_service, "field 'iconService'");
    target.iconService = finder.castView(view, R.id.icon_service, "field 'iconService'");
    view = finder.findRequiredView(source, R.id.service_name, "field 'serviceName'");
    target.serviceName = finder.castView(view, R.id.service_name, "field 'serviceName'");
    view = finder.findRequiredView(source, R.id.service_amount, "field 'serviceAmount'");
    target.serviceAmount = finder.castView(view, R.id.service_amount, "field 'serviceAmount'");
    view = finder.findRequiredView(source, R.id.accessories_container, "field 'accessoriesContainer'");
    target.accessoriesContainer = finder.castView(view, R.id.accessories_container, "field 'accessoriesContainer'");
  }

  @Override public void unbind(T target) {
    // Clearing each field lets the row's views be released.
    target.iconService = null;
    target.serviceName = null;
    target.serviceAmount = null;
    target.accessoriesContainer = null;
  }
}
