/*
 * Attaches the six views of a StoreCommentAdapter.StoreCommentVH to its fields by id, and nulls
 * them again on unbind. The views are the avatar, user name, time, rating bar, comment text and
 * the tv_info label.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class StoreCommentAdapter$StoreCommentVH$$ViewBinder<T extends StoreCommentAdapter.StoreCommentVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up as a required view, so a comment row missing any of them, tv_info
   * included, fails at bind with the quoted field name. The cast then checks the view against the
   * field's type; for example, iv_user_pic must be a CusImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_user_pic, "field 'mIvUserPic'");
    target.mIvUserPic = finder.castView(view, R.id.iv_user_pic, "field 'mIvUserPic'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.user_rating_bar, "field 'mUserRatingBar'");
    target.mUserRatingBar = finder.castView(view, R.id.user_rating_bar, "field 'mUserRatingBar'");
    view = finder.findRequiredView(source, R.id.tv_comment_msg, "field 'mTvCommentMsg'");
    target.mTvCommentMsg = finder.castView(view, R.id.tv_comment_msg, "field 'mTvCommentMsg'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.tv_info, "field 'mTvInfo'");
  }

  /**
   * After unbind the holder keeps no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mIvUserPic = null;
    target.mTvUserName = null;
    target.mTvTime = null;
    target.mUserRatingBar = null;
    target.mTvCommentMsg = null;
    target.mTvInfo = null;
  }
}
