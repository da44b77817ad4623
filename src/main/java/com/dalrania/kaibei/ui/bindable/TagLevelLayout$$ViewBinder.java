/*
 * Binds the comment_tag_1 text view of a TagLevelLayout to its field of the same name, throwing if
 * the id is missing or is not a TextView. The field is nulled on unbind.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class TagLevelLayout$$ViewBinder<T extends com.dalrania.kaibei.ui.bindable.TagLevelLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_tag_1, "field 'comment_tag_1'");
    target.comment_tag_1 = finder.castView(view, R.id.comment_tag_1, "field 'comment_tag_1'");
  }

  @Override public void unbind(T target) {
    target.comment_tag_1 = null;
  }
}
