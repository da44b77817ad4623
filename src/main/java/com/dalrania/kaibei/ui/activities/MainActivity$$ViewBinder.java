/*
 * ButterKnife binder for MainActivity. bind runs the BaseActivity binder, then finds the bottom
 * tab layout and the paging view pager by id and casts them into the target's fields. unbind
 * clears both after the super unbind, and neither view gets a listener here.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;
import com.dalrania.kaibei.ui.widget.MainBottomTabLayout;
import com.dalrania.kaibei.ui.widget.PagingViewPager;

public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.mainBottomLayout, "field 'mMainBottomTabLayout'");
    // castView checks the view's type and names the field in its error message when the view is of
    // another type.
    target.mMainBottomTabLayout = (MainBottomTabLayout) finder.castView(view, R.id.mainBottomLayout, "field 'mMainBottomTabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = (PagingViewPager) finder.castView(view, R.id.viewPager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mMainBottomTabLayout = null;
    target.mViewPager = null;
  }
}
