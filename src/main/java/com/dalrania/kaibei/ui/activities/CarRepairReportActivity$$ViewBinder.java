/*
 * Binds CarRepairReportActivity's views after the base class binds its own: the service item
 * container plus the total, exception and checked count texts. Each id must be present in the
 * layout, since findRequiredView fails otherwise, and no click handlers are set here. unbind
 * clears the same four fields after the base unbind so no views are kept once the activity is
 * gone.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class CarRepairReportActivity$$ViewBinder<T extends CarRepairReportActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.service_item_ll, "field 'service_item_ll'");
    target.service_item_ll = finder.castView(view, R.id.service_item_ll, "field 'service_item_ll'");
    view = finder.findRequiredView(source, R.id.detection_sum_tv, "field 'detection_sum_tv'");
    target.detection_sum_tv = finder.castView(view, R.id.detection_sum_tv, "field 'detection_sum_tv'");
    view = finder.findRequiredView(source, R.id.execption_item_tv, "field 'execption_item_tv'");
    target.execption_item_tv = finder.castView(view, R.id.execption_item_tv, "field 'execption_item_tv'");
    view = finder.findRequiredView(source, R.id.checked_tv, "field 'checked_tv'");
    target.checked_tv = finder.castView(view, R.id.checked_tv, "field 'checked_tv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.service_item_ll = null;
    target.detection_sum_tv = null;
    target.execption_item_tv = null;
    target.checked_tv = null;
  }
}
