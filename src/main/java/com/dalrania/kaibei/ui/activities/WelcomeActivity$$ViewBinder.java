/*
 * Binds WelcomeActivity's pager and experience button after the base binder runs, and sends
 * debounced button clicks to target.doClick. unbind clears both fields after the base unbind. A
 * missing id makes findRequiredView fail with the quoted field description.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.welcome_vp, "field 'mWelcomeVp'");
    target.mWelcomeVp = finder.castView(view, R.id.welcome_vp, "field 'mWelcomeVp'");
    view = finder.findRequiredView(source, R.id.experience, "field 'mBtnExperience' and method 'doClick'");
    target.mBtnExperience = finder.castView(view, R.id.experience, "field 'mBtnExperience'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mWelcomeVp = null;
    target.mBtnExperience = null;
  }
}
