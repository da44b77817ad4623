/*
 * Copies six views from an inflated ComformOrderAccessoriesLayout into the target's fields,
 * looking each one up by resource id and casting it to the field's type. bind fills the fields and
 * unbind nulls the same six, so a recycled view holds no stale view references.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ComformOrderAccessoriesLayout$$ViewBinder<T extends ComformOrderAccessoriesLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fails with the quoted field description if the id is absent
   * from source, and castView converts the found View to the field's declared type, such as
   * TextView or RelativeLayout.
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
    view = finder.findRequiredView(source, R.id.workingAmount, "field 'mWorkingaMount'");
    target.mWorkingaMount = finder.castView(view, R.id.workingAmount, "field 'mWorkingaMount'");
    view = finder.findRequiredView(source, R.id.shigongRelat, "field 'shiGongLayout'");
    target.shiGongLayout = finder.castView(view, R.id.shigongRelat, "field 'shiGongLayout'");
  }

  /**
   * Clears every field that bind set, in the same order, so the target must be bound again before
   * its views are used.
   */
  @Override public void unbind(T target) {
    target.iconService = null;
    target.serviceName = null;
    target.serviceAmount = null;
    target.accessoriesContainer = null;
    target.mWorkingaMount = null;
    target.shiGongLayout = null;
  }
}
