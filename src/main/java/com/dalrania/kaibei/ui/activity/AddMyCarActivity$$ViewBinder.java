/*
 * Looks up the five views AddMyCarActivity uses, casts each into its matching field, and wires a
 * click on the back image to the activity's onViewClicked. unbind clears the same fields. Each
 * lookup is required, so a layout without one of these ids makes bind fail rather than leave a
 * field null.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class AddMyCarActivity$$ViewBinder<T extends AddMyCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debouncing listener ignores a repeat click that comes right after the first, so a quick
    // double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.lv_car_brand, "field 'mLvCarBrand'");
    target.mLvCarBrand = finder.castView(view, R.id.lv_car_brand, "field 'mLvCarBrand'");
    view = finder.findRequiredView(source, R.id.rv_indexes, "field 'mRvIndexes'");
    target.mRvIndexes = finder.castView(view, R.id.rv_indexes, "field 'mRvIndexes'");
  }

  /**
   * Once this runs the activity's view fields are null, so no later callback may read them.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLyTitle = null;
    target.mLvCarBrand = null;
    target.mRvIndexes = null;
  }
}
