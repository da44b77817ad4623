/*
 * Binds the web view, title text, back icon and submit button of ServiceIntroduceActivity by
 * resource id, after the base binder has run. It also reads the product_introduce string through
 * the source's context into the introduce field. unbind calls the parent and clears only the four
 * view fields. The string is left in place because it holds no view.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ServiceIntroduceActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.ServiceIntroduceActivity> extends com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.middle_text, "field 'middleText'");
    target.middleText = finder.castView(view, R.id.middle_text, "field 'middleText'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    // The context comes from the source being bound, so the string is resolved with that source's
    // resources and locale.
    Context context = finder.getContext(source);
    target.introduce = context.getResources().getString(R.string.product_introduce);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webView = null;
    target.middleText = null;
    target.mBack = null;
    target.submit = null;
  }
}
