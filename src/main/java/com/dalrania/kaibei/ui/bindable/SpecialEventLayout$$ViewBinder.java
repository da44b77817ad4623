/*
 * Binds the image view of a SpecialEventLayout to mImage, throwing if the id is missing or is not
 * an ImageView. The field is cleared on unbind.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class SpecialEventLayout$$ViewBinder<T extends com.dalrania.kaibei.ui.bindable.SpecialEventLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
  }

  @Override public void unbind(T target) {
    target.mImage = null;
  }
}
