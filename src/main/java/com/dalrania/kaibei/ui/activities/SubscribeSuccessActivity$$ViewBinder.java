/*
 * Connects SubscribeSuccessActivity's two buttons, backToHome and subscribeDetail, to their
 * fields, and sends both buttons' clicks to the activity's doClick. The superclass binds and
 * unbinds first, and both fields are nulled on unbind.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class SubscribeSuccessActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.SubscribeSuccessActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails, naming the field, if backToHome is absent.
    view = finder.findRequiredView(source, R.id.backToHome, "field 'mBackToHome' and method 'doClick'");
    target.mBackToHome = finder.castView(view, R.id.backToHome, "field 'mBackToHome'");
    // The debouncing listener drops rapid repeat taps, so one tap on either button triggers
    // doClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.subscribeDetail, "field 'mSubscribeDetail' and method 'doClick'");
    target.mSubscribeDetail = finder.castView(view, R.id.subscribeDetail, "field 'mSubscribeDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.doClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mBackToHome = null;
    target.mSubscribeDetail = null;
  }
}
