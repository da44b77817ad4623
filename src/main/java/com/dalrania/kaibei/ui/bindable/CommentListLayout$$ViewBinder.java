/*
 * Copies six views from an inflated CommentListLayout into the target's fields by resource id,
 * casting each to the field's declared type. unbind later nulls the same six fields, so the
 * binding must be redone before the views are used again.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.CircleImageView;

public class CommentListLayout$$ViewBinder<T extends CommentListLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted field description when the id is missing, so a
   * layout without one of these six views cannot be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userAvatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.userAvatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.score, "field 'mScore'");
    target.mScore = finder.castView(view, R.id.score, "field 'mScore'");
    view = finder.findRequiredView(source, R.id.colorRatingBar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.colorRatingBar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.userPhone, "field 'mUserPhone'");
    target.mUserPhone = finder.castView(view, R.id.userPhone, "field 'mUserPhone'");
    view = finder.findRequiredView(source, R.id.commentContent, "field 'mCommentContent'");
    target.mCommentContent = finder.castView(view, R.id.commentContent, "field 'mCommentContent'");
    view = finder.findRequiredView(source, R.id.commentDate, "field 'mCommentDate'");
    target.mCommentDate = finder.castView(view, R.id.commentDate, "field 'mCommentDate'");
  }

  /**
   * Nulls exactly the fields that bind set, leaving none of the row's views referenced.
   */
  @Override public void unbind(T target) {
    target.mAvatar = null;
    target.mScore = null;
    target.mRatingBar = null;
    target.mUserPhone = null;
    target.mCommentContent = null;
    target.mCommentDate = null;
  }
}
