/*
 * Finds the title bar, the TabLayout and the CusViewPage by id in the source and stores them in
 * the collection activity's fields. unbind clears all three fields to null.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.view.CusViewPage;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class MyCollectionActivity$$ViewBinder<T extends MyCollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'");
    target.mTabTitle = finder.castView(view, R.id.tab_title, "field 'mTabTitle'");
    view = finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'");
    target.mVpContent = finder.castView(view, R.id.vp_content, "field 'mVpContent'");
  }

  @Override
  public void unbind(T target) {
    target.mLyTitle = null;
    target.mTabTitle = null;
    target.mVpContent = null;
  }
}
