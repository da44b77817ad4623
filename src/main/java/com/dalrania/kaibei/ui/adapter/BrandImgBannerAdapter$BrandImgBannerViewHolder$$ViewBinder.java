/*
 * Connects the image view with id iv_img to the mIvImg field of a BrandImgBannerViewHolder on
 * bind, failing with an error naming that field if the view is absent, and clears the field on
 * unbind.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandImgBannerAdapter$BrandImgBannerViewHolder$$ViewBinder<T extends BrandImgBannerAdapter.BrandImgBannerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = finder.castView(view, R.id.iv_img, "field 'mIvImg'");
  }

  @Override public void unbind(T target) {
    target.mIvImg = null;
  }
}
