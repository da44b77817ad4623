/*
 * Connects the address form layout to AddMyAdresssActivity. bind looks up eight views by id and
 * casts each into the matching field of the target. It gives the save button, the check row and
 * the region text click listeners that all forward to target.onViewClicked. unbind clears the same
 * eight fields, so the activity drops its view references.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class AddMyAdresssActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activity.AddMyAdresssActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when source has no view with this id, so
    // every id bound here must exist in activity_address.
    view = finder.findRequiredView(source, R.id.tv_ly_title, "field 'mTvLyTitle'");
    target.mTvLyTitle = finder.castView(view, R.id.tv_ly_title, "field 'mTvLyTitle'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'mEtUserName'");
    target.mEtUserName = finder.castView(view, R.id.et_user_name, "field 'mEtUserName'");
    view = finder.findRequiredView(source, R.id.et_phone_num, "field 'mEtPhoneNum'");
    target.mEtPhoneNum = finder.castView(view, R.id.et_phone_num, "field 'mEtPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = finder.castView(view, R.id.tv_save, "field 'mTvSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_check, "field 'mIvCheck'");
    target.mIvCheck = finder.castView(view, R.id.iv_check, "field 'mIvCheck'");
    view = finder.findRequiredView(source, R.id.ly_check, "field 'mLyCheck' and method 'onViewClicked'");
    target.mLyCheck = finder.castView(view, R.id.ly_check, "field 'mLyCheck'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The region text is clickable too. onViewClicked sends this id to ShowPickerView, which opens
    // the province/city/district picker.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The detail-address input is bound only as a field, with no listener here; the activity
    // attaches its TextWatcher itself.
    view = finder.findRequiredView(source, R.id.et_address_details, "field 'mEtAddressDetails'");
    target.mEtAddressDetails = finder.castView(view, R.id.et_address_details, "field 'mEtAddressDetails'");
  }

  /**
   * Clears all eight fields set in bind. The three click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mTvLyTitle = null;
    target.mEtUserName = null;
    target.mEtPhoneNum = null;
    target.mTvSave = null;
    target.mIvCheck = null;
    target.mLyCheck = null;
    target.mTvAddress = null;
    target.mEtAddressDetails = null;
  }
}
