package com.dalrania.kaibei.base;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

/**
 * Binds the list views of BaseListFragment. spring_list and recycle_list are required; tv_no_data
 * is optional and stays null when the layout lacks it.
 */
public class BaseListFragment$$ViewBinder<T extends BaseListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spring_list, "field 'mSpringList'");
    target.mSpringList = finder.castView(view, R.id.spring_list, "field 'mSpringList'");
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findOptionalView(source, R.id.tv_no_data, null);
    target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
  }

  @Override public void unbind(T target) {
    target.mSpringList = null;
    target.mRecycleList = null;
    target.mTvNoData = null;
  }
}
