/*
 * Connects a reason row holder to its layout: bind finds the check box and the item's LinearLayout
 * by id in the source, casts them and stores them in the holder, and unbind clears both fields.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class InterveneAdapter$InterveneVH$$ViewBinder<T extends InterveneAdapter.InterveneVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_select, "field 'mCbSelect'");
    target.mCbSelect = finder.castView(view, R.id.cb_select, "field 'mCbSelect'");
    view = finder.findRequiredView(source, R.id.ly_item, "field 'mLyItem'");
    target.mLyItem = finder.castView(view, R.id.ly_item, "field 'mLyItem'");
  }

  @Override public void unbind(T target) {
    target.mCbSelect = null;
    target.mLyItem = null;
  }
}
