/*
 * Binds the six views of PostCommentActivity by resource id after the base binder has run. Each
 * view is a required lookup followed by a cast to the type of its field. The submit button also
 * gets a debounced click listener that calls the activity's doOnclick. unbind calls the parent and
 * then clears all six fields.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class PostCommentActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.PostCommentActivity> extends com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.colorRatingBar, "field 'colorRatingBar'");
    target.colorRatingBar = finder.castView(view, R.id.colorRatingBar, "field 'colorRatingBar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.services_tv, "field 'services_tv'");
    target.services_tv = finder.castView(view, R.id.services_tv, "field 'services_tv'");
    view = finder.findRequiredView(source, R.id.level_comment_tv, "field 'level_comment_tv'");
    target.level_comment_tv = finder.castView(view, R.id.level_comment_tv, "field 'level_comment_tv'");
    // One lookup serves both the field and the listener, and the description names both for the
    // error message if the view is missing.
    view = finder.findRequiredView(source, R.id.submit_comm, "field 'submit_comm' and method 'doOnclick'");
    target.submit_comm = finder.castView(view, R.id.submit_comm, "field 'submit_comm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_content_tv, "field 'comment_content_tv'");
    // The cast must match ClearEditText, the field's declared type, or binding fails.
    target.comment_content_tv = finder.castView(view, R.id.comment_content_tv, "field 'comment_content_tv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.colorRatingBar = null;
    target.recyclerView = null;
    target.services_tv = null;
    target.level_comment_tv = null;
    target.submit_comm = null;
    target.comment_content_tv = null;
  }
}
