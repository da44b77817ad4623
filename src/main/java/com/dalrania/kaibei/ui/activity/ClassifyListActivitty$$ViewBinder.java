/*
 * Binds the six views of the classify-list activity by id and casts each to its field type. Clicks
 * on the search row go to onViewClicked, and unbind sets every bound field back to null.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.youth.banner.Banner;

public class ClassifyListActivitty$$ViewBinder<T extends ClassifyListActivitty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tv_serach, "field 'mTvSerach'");
    target.mTvSerach = finder.castView(view, R.id.tv_serach, "field 'mTvSerach'");
    view = finder.findRequiredView(source, R.id.rv_menu, "field 'mRvMenu'");
    target.mRvMenu = finder.castView(view, R.id.rv_menu, "field 'mRvMenu'");
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'");
    target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
    // The search row is both stored in mLySearch and given a click listener, which is why the
    // description names the field and the method. The debouncing listener ignores rapid repeated
    // clicks.
    view = finder.findRequiredView(source, R.id.ly_search, "field 'mLySearch' and method 'onViewClicked'");
    target.mLySearch = finder.castView(view, R.id.ly_search, "field 'mLySearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // p0 is not passed on, because the target handler takes no view.
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only fields are cleared; the listener set on the search row stays on that view.
   */
  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mTvSerach = null;
    target.mRvMenu = null;
    target.mBanner = null;
    target.mRvContent = null;
    target.mLySearch = null;
  }
}
