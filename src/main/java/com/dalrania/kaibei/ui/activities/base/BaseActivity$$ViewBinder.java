/*
 * Binds BaseActivity's app bar and metabolic ring fields from the view tree and nulls them again
 * in unbind. Both lookups use findOptionalView, so a layout that lacks either id leaves that field
 * null instead of failing.
 */
package com.dalrania.kaibei.ui.activities.base;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.MetabolicRing;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.appbar, null);
    target.mAppBar = finder.castView(view, R.id.appbar, "field 'mAppBar'");
    view = finder.findOptionalView(source, R.id.ring, null);
    target.metabolicRing = finder.castView(view, R.id.ring, "field 'metabolicRing'");
  }

  @Override public void unbind(T target) {
    target.mAppBar = null;
    target.metabolicRing = null;
  }
}
