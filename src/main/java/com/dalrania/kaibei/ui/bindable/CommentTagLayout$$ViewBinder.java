/*
 * Copies three views from an inflated CommentTagLayout into the target's fields by resource id:
 * the tag label, an ImageView and a RelativeLayout. unbind nulls the same three fields.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

/**
 * findRequiredView fails with the quoted description if any of the three ids is missing from
 * source.
 */
public class CommentTagLayout$$ViewBinder<T extends CommentTagLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_tag_1, "field 'commentTag1'");
    target.commentTag1 = finder.castView(view, R.id.comment_tag_1, "field 'commentTag1'");
    view = finder.findRequiredView(source, R.id.icon2, "field 'icon2'");
    target.icon2 = finder.castView(view, R.id.icon2, "field 'icon2'");
    view = finder.findRequiredView(source, R.id.icon1, "field 'icon1'");
    target.icon1 = finder.castView(view, R.id.icon1, "field 'icon1'");
  }

  @Override public void unbind(T target) {
    target.commentTag1 = null;
    target.icon2 = null;
    target.icon1 = null;
  }
}
