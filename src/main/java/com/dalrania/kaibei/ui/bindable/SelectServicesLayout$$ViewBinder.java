/*
 * Copies five views from a SelectServicesLayout's inflated tree into that layout's annotated
 * fields, and clears them again on unbind. ButterKnife.bind(this) in the layout's onViewInflated
 * leads here.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

/**
 * The target's fields must stay non-private, because this class in the same package assigns them
 * directly.
 */
public class SelectServicesLayout$$ViewBinder<T extends com.dalrania.kaibei.ui.bindable.SelectServicesLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found with findRequiredView and then cast with castView. A missing id or a wrong
   * widget type throws, and the quoted text names the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'");
    target.mThumbnail = finder.castView(view, R.id.thumbnail, "field 'mThumbnail'");
    view = finder.findRequiredView(source, R.id.alipaycb, "field 'mCheckbox'");
    target.mCheckbox = finder.castView(view, R.id.alipaycb, "field 'mCheckbox'");
    view = finder.findRequiredView(source, R.id.item, "field 'mCardView'");
    target.mCardView = finder.castView(view, R.id.item, "field 'mCardView'");
    view = finder.findRequiredView(source, R.id.packageName, "field 'mPackageName'");
    target.mPackageName = finder.castView(view, R.id.packageName, "field 'mPackageName'");
    view = finder.findRequiredView(source, R.id.package_desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.package_desc, "field 'desc'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops this row's hold on its views.
    target.mThumbnail = null;
    target.mCheckbox = null;
    target.mCardView = null;
    target.mPackageName = null;
    target.desc = null;
  }
}
