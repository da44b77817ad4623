/*
 * Binds six views of a StoreServiceHolder from its row view: the selection icon, its surrounding
 * layout, title, price, description and old price. It clears all six references on unbind, and the
 * holder's constructor reaches it through ButterKnife.bind.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class StoreServiceAdapter$StoreServiceHolder$$ViewBinder<T extends StoreServiceAdapter.StoreServiceHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the row layout and fit its field, with a LinearLayout for ly_select.
   * Otherwise binding stops with an error that names the field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_select, "field 'mIvSelect'");
    target.mIvSelect = finder.castView(view, R.id.iv_select, "field 'mIvSelect'");
    view = finder.findRequiredView(source, R.id.ly_select, "field 'mLySelect'");
    target.mLySelect = finder.castView(view, R.id.ly_select, "field 'mLySelect'");
    view = finder.findRequiredView(source, R.id.tv_service_title, "field 'mTvServiceTitle'");
    target.mTvServiceTitle = finder.castView(view, R.id.tv_service_title, "field 'mTvServiceTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_service_info, "field 'mTvServiceInfo'");
    target.mTvServiceInfo = finder.castView(view, R.id.tv_service_info, "field 'mTvServiceInfo'");
    view = finder.findRequiredView(source, R.id.tv_old_price, "field 'mTvOldPrice'");
    target.mTvOldPrice = finder.castView(view, R.id.tv_old_price, "field 'mTvOldPrice'");
  }

  /**
   * Only drops the holder's references. The views and any listeners on them are left as they are.
   */
  @Override public void unbind(T target) {
    target.mIvSelect = null;
    target.mLySelect = null;
    target.mTvServiceTitle = null;
    target.mTvPrice = null;
    target.mTvServiceInfo = null;
    target.mTvOldPrice = null;
  }
}
