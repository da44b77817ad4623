/*
 * Binds the banner holder's view for ButterKnife: bind finds the required R.id.banner view in the
 * source and casts it into mBanner, and unbind sets that field back to null.
 */
package com.dalrania.kaibei.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.youth.banner.Banner;

public class BrandHomeNewAdapter$BrandHomeBannerViewHolder$$ViewBinder<T extends BrandHomeNewAdapter.BrandHomeBannerViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
  }

  @Override public void unbind(T target) {
    target.mBanner = null;
  }
}
