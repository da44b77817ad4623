/*
 * Connects the picture and name fields of a BrandAdapter holder to their widgets by id, throwing
 * if either is missing from the row. unbind sets both fields back to null so the views can be
 * released.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandAdapter$BrandViewHolder$$ViewBinder<T extends com.dalrania.kaibei.ui.adapter.BrandAdapter.BrandViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_brand_pic, "field 'mIvBrandPic'");
    target.mIvBrandPic = finder.castView(view, R.id.iv_brand_pic, "field 'mIvBrandPic'");
    view = finder.findRequiredView(source, R.id.brand_name, "field 'mBrandName'");
    target.mBrandName = finder.castView(view, R.id.brand_name, "field 'mBrandName'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBrandPic = null;
    target.mBrandName = null;
  }
}
