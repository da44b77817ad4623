/*
 * Connects UserSettingActivity's view fields to the inflated layout and routes its clicks to
 * doClick. bind first lets the base binder attach the inherited views. It then looks up each id
 * and casts it into the matching field, and gives the exit, about-us and update views a debouncing
 * listener that passes the clicked view to target.doClick. It also reads the already_lastet string
 * from the source's resources. unbind runs the base unbind, then clears the four view fields.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class UserSettingActivity$$ViewBinder<T extends UserSettingActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is not in the layout, so all
    // four ids here must exist.
    view = finder.findRequiredView(source, R.id.exitLogin, "field 'mExitLogin' and method 'doClick'");
    target.mExitLogin = finder.castView(view, R.id.exitLogin, "field 'mExitLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.abou_us_tv, "field 'abou_us_tv' and method 'doClick'");
    target.abou_us_tv = finder.castView(view, R.id.abou_us_tv, "field 'abou_us_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.version_tv, "field 'version_tv'");
    target.version_tv = finder.castView(view, R.id.version_tv, "field 'version_tv'");
    view = finder.findRequiredView(source, R.id.check_update_ll, "field 'check_update_ll' and method 'doClick'");
    target.check_update_ll = finder.castView(view, R.id.check_update_ll, "field 'check_update_ll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Only a string is read here, not a view, so unbind leaves already_lastet in place.
    target.already_lastet = finder.getContext(source).getResources().getString(R.string.already_lastet);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mExitLogin = null;
    target.abou_us_tv = null;
    target.version_tv = null;
    target.check_update_ll = null;
  }
}
