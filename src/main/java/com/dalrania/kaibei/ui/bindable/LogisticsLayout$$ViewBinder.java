/*
 * Finds the memo and time text views of a logistics row in source and assigns them to mItem and
 * mTime. Either lookup throws with the quoted field name when its id is absent or the view is not
 * a TextView. unbind clears both fields.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class LogisticsLayout$$ViewBinder<T extends LogisticsLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.item, "field 'mItem'");
    target.mItem = (TextView) finder.castView(view, R.id.item, "field 'mItem'");
    view = (View) finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = (TextView) finder.castView(view, R.id.time, "field 'mTime'");
  }

  @Override public void unbind(T target) {
    target.mItem = null;
    target.mTime = null;
  }
}
