/*
 * Connects each view field of an AddressAdapter row holder to its widget in the row layout, and
 * clears those fields again. bind looks up each id in the source view through the finder and casts
 * it to the field's type. unbind sets the same six fields to null, so both methods must list the
 * same fields.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class AddressAdapter$AddressVh$$ViewBinder<T extends com.dalrania.kaibei.ui.adapter.AddressAdapter.AddressVh> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the row and names the field in the
    // message, so a layout change that drops a widget fails when the holder is made rather than at
    // first use.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'mTvPhoneNum'");
    target.mTvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'mTvPhoneNum'");
    view = finder.findRequiredView(source, R.id.cb_select, "field 'mCbSelect'");
    target.mCbSelect = finder.castView(view, R.id.cb_select, "field 'mCbSelect'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'");
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'mIvEdit'");
    target.mIvEdit = finder.castView(view, R.id.iv_edit, "field 'mIvEdit'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
  }

  @Override
  public void unbind(T target) {
    target.mTvUserName = null;
    target.mTvPhoneNum = null;
    target.mCbSelect = null;
    target.mIvDelete = null;
    target.mIvEdit = null;
    target.mTvAddress = null;
  }
}
