/*
 * Binds the image banner holder's view for ButterKnife: bind requires the R.id.rv_img_banner view
 * and casts it into the RecyclerView field mRvImgBanner, failing with the quoted description if
 * missing, and unbind clears it.
 */
package com.dalrania.kaibei.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandHomeNewAdapter$BrandImgBannerViewHolder$$ViewBinder<T extends BrandHomeNewAdapter.BrandImgBannerViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_img_banner, "field 'mRvImgBanner'");
    target.mRvImgBanner = finder.castView(view, R.id.rv_img_banner, "field 'mRvImgBanner'");
  }

  @Override public void unbind(T target) {
    target.mRvImgBanner = null;
  }
}
