/*
 * Binds the car-detail screen's views to the activity's fields after the base binder has run, and
 * sets them back to null on unbind. Each required view is looked up by id and cast to its field's
 * type. Only the engine row gets a debounced click listener, and it forwards to the activity's
 * doClick.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class UserCarDetailActivity$$ViewBinder<T extends UserCarDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.carChildBrand, "field 'carChildBrand'");
    target.carChildBrand = finder.castView(view, R.id.carChildBrand, "field 'carChildBrand'");
    view = finder.findRequiredView(source, R.id.engineOutput, "field 'engineOutput'");
    target.engineOutput = finder.castView(view, R.id.engineOutput, "field 'engineOutput'");
    view = finder.findRequiredView(source, R.id.engineLayout, "field 'engineLayout' and method 'doClick'");
    // The engine row field is a plain View, so the found view is assigned directly without
    // castView.
    target.engineLayout = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.carChildBrand = null;
    target.engineOutput = null;
    // Clearing these references means the activity no longer holds its views after unbind.
    target.engineLayout = null;
  }
}
