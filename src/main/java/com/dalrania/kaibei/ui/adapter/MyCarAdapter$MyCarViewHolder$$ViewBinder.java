/*
 * Binds a MyCarViewHolder to its car row. bind fetches six required child views by id and casts
 * each to its field's type (image, text or check box). unbind sets all six fields back to null. A
 * missing id or a mismatched view type makes bind fail, so the row layout and the holder's field
 * types must stay in step.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class MyCarAdapter$MyCarViewHolder$$ViewBinder<T extends MyCarAdapter.MyCarViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_car_logo, "field 'mIvCarLogo'");
    target.mIvCarLogo = finder.castView(view, R.id.iv_car_logo, "field 'mIvCarLogo'");
    view = finder.findRequiredView(source, R.id.tv_car_name, "field 'mTvCarName'");
    target.mTvCarName = finder.castView(view, R.id.tv_car_name, "field 'mTvCarName'");
    view = finder.findRequiredView(source, R.id.tv_car_info, "field 'mTvCarInfo'");
    target.mTvCarInfo = finder.castView(view, R.id.tv_car_info, "field 'mTvCarInfo'");
    // cb_select must be a CheckBox in the layout, because castView assigns it to a CheckBox field
    // that the adapter checks and unchecks.
    view = finder.findRequiredView(source, R.id.cb_select, "field 'mCbSelect'");
    target.mCbSelect = finder.castView(view, R.id.cb_select, "field 'mCbSelect'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'");
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'mIvEdit'");
    target.mIvEdit = finder.castView(view, R.id.iv_edit, "field 'mIvEdit'");
  }

  @Override public void unbind(T target) {
    target.mIvCarLogo = null;
    target.mTvCarName = null;
    target.mTvCarInfo = null;
    target.mCbSelect = null;
    target.mIvDelete = null;
    target.mIvEdit = null;
  }
}
