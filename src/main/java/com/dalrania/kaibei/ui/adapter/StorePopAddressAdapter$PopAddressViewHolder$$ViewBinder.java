/*
 * Binds the three views of a PopAddressViewHolder (label, tv_my_select text and status icon) from
 * its row when the holder calls ButterKnife.bind, and clears them on unbind.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class StorePopAddressAdapter$PopAddressViewHolder$$ViewBinder<T extends StorePopAddressAdapter.PopAddressViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All three ids are required. A missing view or one of the wrong type stops binding with an
   * error naming the field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'");
    target.mTvLeft = finder.castView(view, R.id.tv_left, "field 'mTvLeft'");
    view = finder.findRequiredView(source, R.id.tv_my_select, "field 'mTvMySelect'");
    target.mTvMySelect = finder.castView(view, R.id.tv_my_select, "field 'mTvMySelect'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
    target.mIvStatus = finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
  }

  @Override public void unbind(T target) {
    target.mTvLeft = null;
    target.mTvMySelect = null;
    target.mIvStatus = null;
  }
}
