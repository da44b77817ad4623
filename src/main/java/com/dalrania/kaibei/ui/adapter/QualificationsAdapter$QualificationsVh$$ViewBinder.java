/*
 * Binds the qualification ImageView of one cell to QualificationsVh's mIvQualifications by id, and
 * nulls it on unbind. A missing view fails with the quoted field name.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class QualificationsAdapter$QualificationsVh$$ViewBinder<T extends QualificationsAdapter.QualificationsVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_qualifications, "field 'mIvQualifications'");
    target.mIvQualifications = finder.castView(view, R.id.iv_qualifications, "field 'mIvQualifications'");
  }

  @Override public void unbind(T target) {
    target.mIvQualifications = null;
  }
}
