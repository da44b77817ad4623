/*
 * Binds the category name TextView of one category row to ClassifyVh's mTvClassifyName by id, and
 * nulls that field on unbind. A missing view fails with the quoted field name.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class CommodityClassifyAdapter$ClassifyVh$$ViewBinder<T extends CommodityClassifyAdapter.ClassifyVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_classify_name, "field 'mTvClassifyName'");
    target.mTvClassifyName = finder.castView(view, R.id.tv_classify_name, "field 'mTvClassifyName'");
  }

  @Override public void unbind(T target) {
    target.mTvClassifyName = null;
  }
}
