/*
 * Binds the car-list screen's views: the list, the pull container, the title bar, two add-car
 * buttons and the no-data layout. Each is found by id and cast into the matching activity field.
 * Both buttons also get a click listener that forwards the clicked view to the activity's
 * onViewClicked. unbind nulls all six fields but does not remove the listeners already set on the
 * views.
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
import com.liaoinstan.springview.widget.SpringView;

public class MyCarListActivity$$ViewBinder<T extends MyCarListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.spring_list, "field 'mSpringList'");
    target.mSpringList = finder.castView(view, R.id.spring_list, "field 'mSpringList'");
    view = finder.findRequiredView(source, R.id.tv_add_car, "field 'mTvAddCar' and method 'onViewClicked'");
    target.mTvAddCar = finder.castView(view, R.id.tv_add_car, "field 'mTvAddCar'");
    // DebouncingOnClickListener drops rapid repeated clicks and hands the view to doClick, which
    // forwards it so onViewClicked can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The shared ly_title id is stored in a field named mTitleLayout on this screen, unlike
    // mLyTitle on the others.
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mTitleLayout'");
    target.mTitleLayout = finder.castView(view, R.id.ly_title, "field 'mTitleLayout'");
    view = finder.findRequiredView(source, R.id.tv_add_car1, "field 'mTvAddCar1' and method 'onViewClicked'");
    target.mTvAddCar1 = finder.castView(view, R.id.tv_add_car1, "field 'mTvAddCar1'");
    // The second add-car button gets its own listener but ends in the same onViewClicked method as
    // tv_add_car.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
  }

  @Override
  public void unbind(T target) {
    target.mRecycleList = null;
    target.mSpringList = null;
    target.mTvAddCar = null;
    target.mTitleLayout = null;
    target.mTvAddCar1 = null;
    target.mRlNoData = null;
  }
}
