/*
 * Binds the six views of PaySuccessActivity by resource id, after the base binder has run. It also
 * wires the return-home and order-details views to the activity's doClick. Both use
 * DebouncingOnClickListener, which ignores further taps that come in quick succession. unbind
 * calls the parent first and then sets all six fields to null.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class PaySuccessActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.PaySuccessActivity> extends com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.succeed_info, "field 'succeedInfo'");
    target.succeedInfo = finder.castView(view, R.id.succeed_info, "field 'succeedInfo'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
    target.orderNumber = finder.castView(view, R.id.order_number, "field 'orderNumber'");
    view = finder.findRequiredView(source, R.id.pay_time, "field 'pay_time'");
    target.pay_time = finder.castView(view, R.id.pay_time, "field 'pay_time'");
    view = finder.findRequiredView(source, R.id.pay_amount, "field 'pay_amount'");
    target.pay_amount = finder.castView(view, R.id.pay_amount, "field 'pay_amount'");
    // The description names both the field and the method, so a missing view reports both uses in
    // its error message.
    view = finder.findRequiredView(source, R.id.tv_return_home, "field 'tvReturnHome' and method 'doClick'");
    target.tvReturnHome = finder.castView(view, R.id.tv_return_home, "field 'tvReturnHome'");
    // The listener and the field share the same found view, so the tap handler and the field refer
    // to one widget.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Bound like the return-home view: a field plus a debounced call into the same doClick, which
    // tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.tv_order_particulars, "field 'tvOrderParticulars' and method 'doClick'");
    target.tvOrderParticulars = finder.castView(view, R.id.tv_order_particulars, "field 'tvOrderParticulars'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.succeedInfo = null;
    target.orderNumber = null;
    target.pay_time = null;
    target.pay_amount = null;
    target.tvReturnHome = null;
    target.tvOrderParticulars = null;
  }
}
