/*
 * Binds the views of the message-details screen. It finds the title bar, the RecyclerView list and
 * the SpringView pull container by resource id in the given source and stores them in the
 * activity's package-visible fields. unbind sets the same three fields back to null.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.liaoinstan.springview.widget.SpringView;

public class MsgDetailsActivity$$ViewBinder<T extends MsgDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is absent, so the inflated layout must contain all three
    // ids. The description string only names the field in that error.
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.spring_list, "field 'mSpringList'");
    target.mSpringList = finder.castView(view, R.id.spring_list, "field 'mSpringList'");
  }

  @Override
  public void unbind(T target) {
    target.mLyTitle = null;
    target.mRecycleList = null;
    target.mSpringList = null;
  }
}
