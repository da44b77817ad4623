/*
 * Looks up the title bar, tab layout and pager of the order list screen by id and stores them in
 * MyOederActivity fields; a missing id makes findRequiredView throw with the quoted field
 * description. unbind sets the same three fields back to null.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class MyOederActivity$$ViewBinder<T extends MyOederActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.cus_viewpage, "field 'mCusViewpage'");
    target.mCusViewpage = finder.castView(view, R.id.cus_viewpage, "field 'mCusViewpage'");
  }

  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mTabLayout = null;
    target.mCusViewpage = null;
  }
}
