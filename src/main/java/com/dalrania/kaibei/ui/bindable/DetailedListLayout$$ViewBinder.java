/*
 * Finds the service total, service name and accessory container views of an order detail row in
 * source and assigns them to the target's fields, then nulls them on unbind. Each lookup throws
 * with the quoted field name if the id is missing or the view has another type.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class DetailedListLayout$$ViewBinder<T extends DetailedListLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.service_amount, "field 'serviceAmount'");
    target.serviceAmount = (TextView) finder.castView(view, R.id.service_amount, "field 'serviceAmount'");
    view = (View) finder.findRequiredView(source, R.id.service_name, "field 'serviceName'");
    target.serviceName = (TextView) finder.castView(view, R.id.service_name, "field 'serviceName'");
    view = (View) finder.findRequiredView(source, R.id.assoriesContainer, "field 'assoriesContainer'");
    target.assoriesContainer = (LinearLayout) finder.castView(view, R.id.assoriesContainer, "field 'assoriesContainer'");
  }

  /**
   * Clears the same three fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.serviceAmount = null;
    target.serviceName = null;
    target.assoriesContainer = null;
  }
}
