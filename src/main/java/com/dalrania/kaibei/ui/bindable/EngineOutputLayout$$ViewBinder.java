/*
 * Finds the text view item_engineOutPut in source and stores it in the target's engineOutPut
 * field, throwing with the quoted field name if it is absent or not a TextView. unbind sets the
 * field back to null.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class EngineOutputLayout$$ViewBinder<T extends EngineOutputLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.item_engineOutPut, "field 'engineOutPut'");
    target.engineOutPut = (TextView) finder.castView(view, R.id.item_engineOutPut, "field 'engineOutPut'");
  }

  @Override public void unbind(T target) {
    target.engineOutPut = null;
  }
}
