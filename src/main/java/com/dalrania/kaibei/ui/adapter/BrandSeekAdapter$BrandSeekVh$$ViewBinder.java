/*
 * Binds the store logo image and store name text of one search-result row to BrandSeekVh's fields
 * by id, casting each view to its field's type, and nulls both on unbind. The quoted field names
 * appear in the error raised when a view is missing.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class BrandSeekAdapter$BrandSeekVh$$ViewBinder<T extends BrandSeekAdapter.BrandSeekVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_store_logo, "field 'mIvStoreLogo'");
    target.mIvStoreLogo = finder.castView(view, R.id.iv_store_logo, "field 'mIvStoreLogo'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tv_store_name, "field 'mTvStoreName'");
  }

  @Override public void unbind(T target) {
    target.mIvStoreLogo = null;
    target.mTvStoreName = null;
  }
}
