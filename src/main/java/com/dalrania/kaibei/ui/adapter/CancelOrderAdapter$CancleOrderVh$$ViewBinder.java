/*
 * Connects a refund reason row holder to its checkbox and the surrounding layout. bind finds each
 * required id in the source, casts the view and stores it on the target, and unbind nulls both
 * fields again. A missing id fails the bind, and the error names the field.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class CancelOrderAdapter$CancleOrderVh$$ViewBinder<T extends CancelOrderAdapter.CancleOrderVh> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The checkbox is bound first, then the enclosing layout. Each one is required to exist in the
    // row layout.
    view = finder.findRequiredView(source, R.id.cb_select, "field 'mCbSelect'");
    target.mCbSelect = finder.castView(view, R.id.cb_select, "field 'mCbSelect'");
    view = finder.findRequiredView(source, R.id.ly_check, "field 'mLyCheck'");
    target.mLyCheck = finder.castView(view, R.id.ly_check, "field 'mLyCheck'");
  }

  @Override
  public void unbind(T target) {
    target.mCbSelect = null;
    target.mLyCheck = null;
  }
}
