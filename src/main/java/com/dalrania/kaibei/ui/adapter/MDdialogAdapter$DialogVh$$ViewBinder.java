/*
 * Finds the tv_dialog_menu view in a dialog menu row and assigns it to DialogVh's mTvDialogMenu,
 * failing with the quoted field name if the ID is missing. unbind sets the field back to null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class MDdialogAdapter$DialogVh$$ViewBinder<T extends MDdialogAdapter.DialogVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_dialog_menu, "field 'mTvDialogMenu'");
    target.mTvDialogMenu = (TextView) finder.castView(view, R.id.tv_dialog_menu, "field 'mTvDialogMenu'");
  }

  @Override public void unbind(T target) {
    target.mTvDialogMenu = null;
  }
}
