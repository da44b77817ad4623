/*
 * Binds the five views of a contacts row to the matching fields of ContactsAdapter.ContactsVh and
 * clears them on unbind. ContactsVh's constructor calls ButterKnife.bind, which leads here.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ContactsAdapter$ContactsVh$$ViewBinder<T extends ContactsAdapter.ContactsVh> implements ButterKnife.ViewBinder<T> {
  /**
   * cb_select is cast to the type of the holder field, which is TextView, so any TextView subclass
   * in the layout satisfies it. Every id is required, and a missing one stops binding with the
   * quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
  }

  /**
   * Nulls the five fields set by bind.
   */
  @Override public void unbind(T target) {
    target.mTvUserName = null;
    target.mTvPhoneNum = null;
    target.mCbSelect = null;
    target.mIvDelete = null;
    target.mIvEdit = null;
  }
}
