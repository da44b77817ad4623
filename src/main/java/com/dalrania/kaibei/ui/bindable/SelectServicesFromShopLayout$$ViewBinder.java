/*
 * Connects the five view fields of SelectServicesFromShopLayout to views in an inflated card and
 * releases them again. bind finds each required id in source through the Finder and casts the view
 * to the field's type. It fails if a view is missing or of another type. unbind nulls all five
 * fields.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrania.kaibei.R;

public class SelectServicesFromShopLayout$$ViewBinder<T extends SelectServicesFromShopLayout> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'");
    target.mThumbnail = finder.castView(view, R.id.thumbnail, "field 'mThumbnail'");
    // The alipaycb id feeds the CheckBox field mCheckbox, and item feeds the CardView field
    // mCardView. castView fails if the layout gives those ids other view types.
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
    target.mThumbnail = null;
    target.mCheckbox = null;
    target.mCardView = null;
    target.mPackageName = null;
    target.desc = null;
  }
}
