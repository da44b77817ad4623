/*
 * Wires the ly_title view from the bound source into the activity's mLyTitle field on bind and
 * clears that field on unbind, so the activity reaches its title bar without looking the view up
 * itself.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class MyContactsActivity$$ViewBinder<T extends MyContactsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
  }

  @Override public void unbind(T target) {
    target.mLyTitle = null;
  }
}
