/*
 * Fills an ImageVh's logo image and the layout around it from the inflated row view, and clears
 * both references again on unbind.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class PopBrandsAdapter$ImageVh$$ViewBinder<T extends PopBrandsAdapter.ImageVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails if the id is absent from the layout, and the quoted field name
    // labels that failure; the cast then checks the view's type.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'");
    target.mIvLogo = finder.<ImageView>castView(view, R.id.iv_logo, "field 'mIvLogo'");
    view = finder.findRequiredView(source, R.id.ly_logo, "field 'mLyLogo'");
    target.mLyLogo = finder.<LinearLayout>castView(view, R.id.ly_logo, "field 'mLyLogo'");
  }

  @Override public void unbind(T target) {
    target.mIvLogo = null;
    target.mLyLogo = null;
  }
}
