/*
 * Binds the views of SelfInfoActivity's layout into its fields and routes clicks on the four
 * setting rows to its onViewClicked method. bind runs once the layout exists; each lookup goes
 * through the ButterKnife Finder, which fails when a required id is absent and names the field
 * from the description string. unbind clears every bound field so the activity no longer holds the
 * views after teardown.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.view.CusImageView;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class SelfInfoActivity$$ViewBinder<T extends SelfInfoActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is found and then cast to the field's declared type; the description strings only feed
   * error messages, so a missing or wrongly typed view fails here with the field name rather than
   * later with a null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = (TitleLayout) finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_head_pic, "field 'mIvHeadPic'");
    target.mIvHeadPic = (CusImageView) finder.castView(view, R.id.iv_head_pic, "field 'mIvHeadPic'");
    // The row containers (head picture, nick name, phone, sex) get both a field and a click
    // listener, while the text and image views inside them only get a field.
    view = (View) finder.findRequiredView(source, R.id.rl_head_pic, "field 'mRlHeadPic' and method 'onViewClicked'");
    target.mRlHeadPic = (RelativeLayout) finder.castView(view, R.id.rl_head_pic, "field 'mRlHeadPic'");
    // DebouncingOnClickListener ignores a further click until the current one has been handled, so
    // a quick double tap opens one screen or dialog, not two; all four rows call the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_nick_name, "field 'mTvNickName'");
    target.mTvNickName = (TextView) finder.castView(view, R.id.tv_nick_name, "field 'mTvNickName'");
    view = (View) finder.findRequiredView(source, R.id.rl_nick_name, "field 'mRlNickName' and method 'onViewClicked'");
    target.mRlNickName = (RelativeLayout) finder.castView(view, R.id.rl_nick_name, "field 'mRlNickName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = (View) finder.findRequiredView(source, R.id.rl_phone, "field 'mRlPhone' and method 'onViewClicked'");
    target.mRlPhone = (RelativeLayout) finder.castView(view, R.id.rl_phone, "field 'mRlPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'");
    target.mTvSex = (TextView) finder.castView(view, R.id.tv_sex, "field 'mTvSex'");
    view = (View) finder.findRequiredView(source, R.id.rl_sex, "field 'mRlSex' and method 'onViewClicked'");
    target.mRlSex = (RelativeLayout) finder.castView(view, R.id.rl_sex, "field 'mRlSex'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners stay on the views, which are released together with
   * the layout.
   */
  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mIvHeadPic = null;
    target.mRlHeadPic = null;
    target.mTvNickName = null;
    target.mRlNickName = null;
    target.mTvPhone = null;
    target.mRlPhone = null;
    target.mTvSex = null;
    target.mRlSex = null;
  }
}
