/*
 * Binds the iv_image view into QualificationsActivity's mIvImage on bind, throwing with the quoted
 * description if the id is missing, and clears the field on unbind.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class QualificationsActivity$$ViewBinder<T extends QualificationsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
  }

  @Override public void unbind(T target) {
    target.mIvImage = null;
  }
}
