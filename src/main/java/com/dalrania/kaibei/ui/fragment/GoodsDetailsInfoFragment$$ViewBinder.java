/*
 * Binds the fragment's web_view to its mWebView field by id, casting it to the field's type, and
 * nulls the field on unbind. It runs when ButterKnife.bind is called for the fragment.
 */
package com.dalrania.kaibei.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class GoodsDetailsInfoFragment$$ViewBinder<T extends GoodsDetailsInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
  }
}
