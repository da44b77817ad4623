/*
 * Connects a GoodsCommnetAdapter.GoodsCommentVH to the seven views of a comment row. These are the
 * avatar, user name, time, rating bar, comment text, spec info, and a nested RecyclerView for
 * pictures. bind finds each view as required under the source, casts it to its field's type and
 * stores it. unbind nulls all seven fields.
 */
package com.dalrania.kaibei.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.view.CusImageView;

public class GoodsCommnetAdapter$GoodsCommentVH$$ViewBinder<T extends GoodsCommnetAdapter.GoodsCommentVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_user_pic, "field 'mIvUserPic'");
    // The avatar view must be a CusImageView for this cast to succeed.
    target.mIvUserPic = finder.<CusImageView>castView(view, R.id.iv_user_pic, "field 'mIvUserPic'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.<TextView>castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.<TextView>castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.user_rating_bar, "field 'mUserRatingBar'");
    target.mUserRatingBar = finder.<RatingBar>castView(view, R.id.user_rating_bar, "field 'mUserRatingBar'");
    view = finder.findRequiredView(source, R.id.tv_comment_msg, "field 'mTvCommentMsg'");
    target.mTvCommentMsg = finder.<TextView>castView(view, R.id.tv_comment_msg, "field 'mTvCommentMsg'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
    target.mTvInfo = finder.<TextView>castView(view, R.id.tv_info, "field 'mTvInfo'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'mRecyclerView'");
    // The field name mRecyclerView does not follow the id rv_pic, so the quoted name is the one
    // that shows in a lookup error.
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.rv_pic, "field 'mRecyclerView'");
  }

  /**
   * Releases every view reference set in bind, including the nested picture list.
   */
  @Override public void unbind(T target) {
    target.mIvUserPic = null;
    target.mTvUserName = null;
    target.mTvTime = null;
    target.mUserRatingBar = null;
    target.mTvCommentMsg = null;
    target.mTvInfo = null;
    target.mRecyclerView = null;
  }
}
