/*
 * Fills the image and title fields of a StorePicVh when the holder's constructor calls
 * ButterKnife.bind, and nulls them on unbind.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class StorePicAdapter$StorePicVh$$ViewBinder<T extends StorePicAdapter.StorePicVh> implements ButterKnife.ViewBinder<T> {
  /**
   * iv_pic and tv_title must both be in the row layout and fit their field types, or binding stops
   * with an error naming the field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
  }

  @Override public void unbind(T target) {
    target.mIvPic = null;
    target.mTvTitle = null;
  }
}
