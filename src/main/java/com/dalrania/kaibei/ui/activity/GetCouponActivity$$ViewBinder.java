/*
 * Binds the four views of the coupon screen to GetCouponActivity fields and releases them. bind
 * finds each required view by id in source, casts it to the field's declared type and assigns it;
 * unbind nulls those same four fields.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class GetCouponActivity$$ViewBinder<T extends GetCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error raised when the id is absent from source.
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mTitleLayout'");
    target.mTitleLayout = finder.castView(view, R.id.ly_title, "field 'mTitleLayout'");
    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'");
    target.mTabTitle = finder.castView(view, R.id.tab_title, "field 'mTabTitle'");
    view = finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'");
    target.mVpContent = finder.castView(view, R.id.vp_content, "field 'mVpContent'");
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
  }

  @Override
  public void unbind(T target) {
    target.mTitleLayout = null;
    target.mTabTitle = null;
    target.mVpContent = null;
    target.mBanner = null;
  }
}
