/*
 * Binds SearchStoreActivity's four views by finding each one by id in the source through the
 * Finder, casting it to its field's type and storing it on the target. The search-type label and
 * the cancel button also get debounced click listeners that both call onViewClicked. unbind sets
 * the same four fields back to null so the target no longer holds the views.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class SearchStoreActivity$$ViewBinder<T extends SearchStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method, and Butter Knife puts it in the error
    // it throws when the id is missing.
    view = (View) finder.findRequiredView(source, R.id.tv_search_type, "field 'mTvSearchType' and method 'onViewClicked'");
    target.mTvSearchType = (TextView) finder.castView(view, R.id.tv_search_type, "field 'mTvSearchType'");
    // Clicks arrive in doClick. Both listeners call the same onViewClicked, which tells the two
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
    target.mTvSearch = (EditText) finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    view = (View) finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = (TextView) finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.stub_history, "field 'mStubHistory'");
    target.mStubHistory = (ViewStub) finder.castView(view, R.id.stub_history, "field 'mStubHistory'");
  }

  @Override
  public void unbind(T target) {
    target.mTvSearchType = null;
    target.mTvSearch = null;
    target.mTvCancle = null;
    target.mStubHistory = null;
  }
}
