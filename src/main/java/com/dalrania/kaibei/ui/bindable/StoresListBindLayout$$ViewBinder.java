/*
 * Binds the seven views of a StoresListBindLayout row to its matching fields and clears them all
 * on unbind. ButterKnife.bind in that layout's onViewInflated leads here.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class StoresListBindLayout$$ViewBinder<T extends com.dalrania.kaibei.ui.bindable.StoresListBindLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id and cast to its field's type. A missing id or a wrong type throws
   * with the quoted field name, so the row layout must contain every one of these ids with the
   * expected widget types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.thumbnail, "field 'thumbnail'");
    target.thumbnail = finder.castView(view, R.id.thumbnail, "field 'thumbnail'");
    view = finder.findRequiredView(source, R.id.colorRatingBar, "field 'colorRatingBar'");
    target.colorRatingBar = finder.castView(view, R.id.colorRatingBar, "field 'colorRatingBar'");
    view = finder.findRequiredView(source, R.id.commentAndOrderCounts, "field 'commentAndOrderCounts'");
    target.commentAndOrderCounts = finder.castView(view, R.id.commentAndOrderCounts, "field 'commentAndOrderCounts'");
    view = finder.findRequiredView(source, R.id.stores_distance, "field 'storesDistance'");
    target.storesDistance = finder.castView(view, R.id.stores_distance, "field 'storesDistance'");
    view = finder.findRequiredView(source, R.id.stores_name, "field 'storesName'");
    target.storesName = finder.castView(view, R.id.stores_name, "field 'storesName'");
    view = finder.findRequiredView(source, R.id.stores_address, "field 'storesAddress'");
    target.storesAddress = finder.castView(view, R.id.stores_address, "field 'storesAddress'");
    view = finder.findRequiredView(source, R.id.selectLayout, "field 'mSelectLayout'");
    target.mSelectLayout = finder.castView(view, R.id.selectLayout, "field 'mSelectLayout'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the row's hold on its views.
    target.thumbnail = null;
    target.colorRatingBar = null;
    target.commentAndOrderCounts = null;
    target.storesDistance = null;
    target.storesName = null;
    target.storesAddress = null;
    target.mSelectLayout = null;
  }
}
