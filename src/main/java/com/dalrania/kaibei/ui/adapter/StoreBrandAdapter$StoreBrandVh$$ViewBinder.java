/*
 * Binds the brand image and brand name views of one brand cell to StoreBrandVh's fields by id,
 * casting each to its field's type, and nulls both on unbind. The quoted field names appear in the
 * error raised when a view is missing.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class StoreBrandAdapter$StoreBrandVh$$ViewBinder<T extends StoreBrandAdapter.StoreBrandVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_brand_pic, "field 'mIvBrandPic'");
    target.mIvBrandPic = finder.castView(view, R.id.iv_brand_pic, "field 'mIvBrandPic'");
    view = finder.findRequiredView(source, R.id.brand_name, "field 'mBrandName'");
    target.mBrandName = finder.castView(view, R.id.brand_name, "field 'mBrandName'");
  }

  @Override public void unbind(T target) {
    target.mIvBrandPic = null;
    target.mBrandName = null;
  }
}
