/*
 * ButterKnife view binder for CommentPicAdapter.CommentPicVh. bind looks up the picture and
 * delete-icon views in the item view and assigns them to the holder, and unbind clears both.
 */
package com.dalrania.kaibei.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class CommentPicAdapter$CommentPicVh$$ViewBinder<T extends CommentPicAdapter.CommentPicVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.iv_pic_delete, "field 'mIvDelete'");
    target.mIvDelete = finder.castView(view, R.id.iv_pic_delete, "field 'mIvDelete'");
  }

  /**
   * Clearing both fields drops the holder's references to the item views.
   */
  @Override public void unbind(T target) {
    target.mIvPic = null;
    target.mIvDelete = null;
  }
}
