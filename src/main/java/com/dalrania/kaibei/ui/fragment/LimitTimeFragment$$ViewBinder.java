/*
 * Binds LimitTimeFragment's own three views on top of what the BaseListFragment binder binds, and
 * clears them again in unbind.
 */
package com.dalrania.kaibei.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseListFragment$$ViewBinder;
import com.dalrania.kaibei.ui.view.LimitTimeView;

public class LimitTimeFragment$$ViewBinder<T extends LimitTimeFragment> extends BaseListFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base fields are bound first, so if a required base view is missing the exception stops bind
    // here, before these three are looked up.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_time_distance, "field 'mTvTimeDistance'");
    target.mTvTimeDistance = finder.castView(view, R.id.tv_time_distance, "field 'mTvTimeDistance'");
    view = finder.findRequiredView(source, R.id.ly_limit_time, "field 'mLimitTimeView'");
    target.mLimitTimeView = finder.castView(view, R.id.ly_limit_time, "field 'mLimitTimeView'");
    view = finder.findRequiredView(source, R.id.iv_clock, "field 'mIvClock'");
    target.mIvClock = finder.castView(view, R.id.iv_clock, "field 'mIvClock'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind: the base references are cleared before this class's own.
    super.unbind(target);

    target.mTvTimeDistance = null;
    target.mLimitTimeView = null;
    target.mIvClock = null;
  }
}
