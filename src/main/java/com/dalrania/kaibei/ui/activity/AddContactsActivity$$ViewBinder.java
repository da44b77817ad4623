/*
 * Connects the contact form layout to AddContactsActivity. bind looks up six views by id, casts
 * each into the matching field of the target, and gives the save button and the check row click
 * listeners that forward to target.onViewClicked. unbind clears the same six fields.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class AddContactsActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activity.AddContactsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when source has no view with this id, so
    // every id bound here must exist in activity_add_contacts.
    view = finder.findRequiredView(source, R.id.tv_ly_title, "field 'mTvLyTitle'");
    target.mTvLyTitle = finder.castView(view, R.id.tv_ly_title, "field 'mTvLyTitle'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'mEtUserName'");
    target.mEtUserName = finder.castView(view, R.id.et_user_name, "field 'mEtUserName'");
    view = finder.findRequiredView(source, R.id.et_phone_num, "field 'mEtPhoneNum'");
    target.mEtPhoneNum = finder.castView(view, R.id.et_phone_num, "field 'mEtPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = finder.castView(view, R.id.tv_save, "field 'mTvSave'");
    // Only tv_save and ly_check get listeners. Both forward to the one onViewClicked, which tells
    // them apart by view id.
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
  }

  /**
   * Nulls exactly the fields that bind set. The click listeners attached in bind are left on the
   * views.
   */
  @Override public void unbind(T target) {
    target.mTvLyTitle = null;
    target.mEtUserName = null;
    target.mEtPhoneNum = null;
    target.mTvSave = null;
    target.mIvCheck = null;
    target.mLyCheck = null;
  }
}
