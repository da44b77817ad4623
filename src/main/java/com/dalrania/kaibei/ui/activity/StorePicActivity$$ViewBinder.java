/*
 * Connects a StorePicActivity to its layout. bind looks up the title bar and the picture list by
 * id and stores them in the activity's fields, and unbind sets both fields back to null.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class StorePicActivity$$ViewBinder<T extends StorePicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'mRvPic'");
    target.mRvPic = finder.castView(view, R.id.rv_pic, "field 'mRvPic'");
  }

  @Override
  public void unbind(T target) {
    target.mLyTitle = null;
    target.mRvPic = null;
  }
}
