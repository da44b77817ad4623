/*
 * Binds WebViewPagerActivity's web view and maintenance button after the base binder runs, and
 * sends the button's debounced clicks to target.doClick. unbind clears both fields after the base
 * unbind.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class WebViewPagerActivity$$ViewBinder<T extends WebViewPagerActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    // The button is also looked up with findRequiredView, so a layout without need_maintenance
    // fails at this point.
    view = finder.findRequiredView(source, R.id.need_maintenance, "method 'doClick'");
    target.need_maintenance = finder.castView(view, R.id.need_maintenance, "field 'need_maintenance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mWebView = null;
    target.need_maintenance = null;
  }
}
