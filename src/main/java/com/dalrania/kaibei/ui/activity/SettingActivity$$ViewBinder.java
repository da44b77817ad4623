/*
 * Connects the settings screen's views and click handlers to a SettingActivity through
 * ButterKnife. bind looks up each id in source through the Finder and casts the view into the
 * matching field on target. Six ids also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and that method picks the action by view id. unbind only nulls the eight
 * fields again, leaving the listeners on the views. bind needs an inflated layout, because
 * findRequiredView requires every id to be present.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class SettingActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and the method for this id, and ButterKnife puts it in the
    // error it raises when the view is missing.
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tv_about_us, "field 'mTvAboutUs' and method 'onViewClicked'");
    target.mTvAboutUs = finder.castView(view, R.id.tv_about_us, "field 'mTvAboutUs'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still pending,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_app_scoure, "field 'mTvAppScoure' and method 'onViewClicked'");
    target.mTvAppScoure = finder.castView(view, R.id.tv_app_scoure, "field 'mTvAppScoure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'mTvExplain' and method 'onViewClicked'");
    target.mTvExplain = finder.castView(view, R.id.tv_explain, "field 'mTvExplain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'mTvExit' and method 'onViewClicked'");
    target.mTvExit = finder.castView(view, R.id.tv_exit, "field 'mTvExit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_account_admin, "field 'mTvAccountAdmin' and method 'onViewClicked'");
    target.mTvAccountAdmin = finder.castView(view, R.id.tv_account_admin, "field 'mTvAccountAdmin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The security-level and version labels are display-only, so they get a field but no click
    // listener.
    view = finder.findRequiredView(source, R.id.tv_lv, "field 'mTvLv'");
    target.mTvLv = finder.castView(view, R.id.tv_lv, "field 'mTvLv'");
    view = finder.findRequiredView(source, R.id.tv_cersion_code, "field 'mTvCersionCode'");
    target.mTvCersionCode = finder.castView(view, R.id.tv_cersion_code, "field 'mTvCersionCode'");
    // The version-update row gets only a click handler and no field, so the activity never holds a
    // reference to this row.
    view = finder.findRequiredView(source, R.id.rl_version_update, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the row bound at rl_version_update has no field to reset.
    target.mLyTitle = null;
    target.mTvAboutUs = null;
    target.mTvAppScoure = null;
    target.mTvExplain = null;
    target.mTvExit = null;
    target.mTvAccountAdmin = null;
    target.mTvLv = null;
    target.mTvCersionCode = null;
  }
}
