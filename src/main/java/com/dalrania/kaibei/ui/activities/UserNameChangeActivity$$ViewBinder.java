/*
 * Generated ButterKnife binder for UserNameChangeActivity. After the base binder runs, it binds
 * the nickname ClearEditText and the save Button and sends save clicks through a debouncing
 * listener into doClick, so rapid repeat taps are dropped.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;
import com.dalrania.kaibei.ui.widget.ClearEditText;

public class UserNameChangeActivity$$ViewBinder<T extends UserNameChangeActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.userName, "field 'mUserName'");
    target.mUserName = (ClearEditText) finder.castView(view, R.id.userName, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.save, "field 'mSave' and method 'doClick'");
    target.mSave = (Button) finder.castView(view, R.id.save, "field 'mSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {

          target.doClick(p0);
        }
      });
  }

  /**
   * super clears the base references first, then this screen's own fields are nulled, so the
   * activity holds no view references once unbound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mUserName = null;
    target.mSave = null;
  }
}
