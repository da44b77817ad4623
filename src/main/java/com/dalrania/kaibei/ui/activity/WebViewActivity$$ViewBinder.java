/*
 * Binds WebViewActivity's title bar and the LinearLayout that later hosts the web page, failing in
 * findRequiredView if either id is missing. Both fields are nulled on unbind.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder,final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.ly_webview, "field 'mLyWebview'");
    target.mLyWebview = finder.castView(view, R.id.ly_webview, "field 'mLyWebview'");
  }

  /**
   * Clears only these two fields and leaves the activity's AgentWeb instance alone.
   */
  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mLyWebview = null;
  }
}
