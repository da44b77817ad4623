/*
 * Wires UserFeedBackActivity to its layout for ButterKnife. bind stores the phone and content
 * inputs, the submit button and the counter label, and routes submit clicks to doClick. It also
 * copies four prompt strings from the context's resources into the activity. unbind clears only
 * the view fields, so the strings stay set.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class UserFeedBackActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.UserFeedBackActivity>
    extends com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.submit, "field 'mButton' and method 'doClick'");
    target.mButton = finder.castView(view, R.id.submit, "field 'mButton'");
    // Debounced: a click that arrives while a previous one is still being handled is dropped
    // before reaching doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_advice_count_tv, "field 'submit_advice_count_tv'");
    target.submit_advice_count_tv = finder.castView(view, R.id.submit_advice_count_tv, "field 'submit_advice_count_tv'");
    // The strings come from the Resources of the source's context, so they follow that context's
    // locale and configuration.
    Resources res = finder.getContext(source).getResources();
    target.please_input_phonenum = res.getString(R.string.please_input_phonenum);
    target.please_input_advices = res.getString(R.string.please_input_advices);
    target.please_input_rightnum = res.getString(R.string.please_input_rightnum);
    target.submitadvice_count = res.getString(R.string.submitadvice_count);
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.phone = null;
    target.content = null;
    target.mButton = null;
    target.submit_advice_count_tv = null;
  }
}
