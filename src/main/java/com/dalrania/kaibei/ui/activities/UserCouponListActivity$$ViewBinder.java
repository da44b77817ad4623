/*
 * Wires UserCouponListActivity to its layout for ButterKnife. bind first lets the base binder fill
 * its own fields, then finds each required view by id, casts it to the field's type and stores it.
 * For the convert button, the code field and the bar_right view it also installs a click listener
 * that forwards to the activity's doClick. unbind nulls every view field set here, so the activity
 * no longer holds the views.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class UserCouponListActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.UserCouponListActivity>
    extends com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so every id
    // below must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.convertCoupon, "field 'mConvertCoupon' and method 'doClick'");
    target.mConvertCoupon = finder.castView(view, R.id.convertCoupon, "field 'mConvertCoupon'");
    // The debouncing listener drops a click that arrives while another click is still being
    // handled, then forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.convert, "field 'mConvert' and method 'doClick'");
    target.mConvert = finder.castView(view, R.id.convert, "field 'mConvert'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // These views get no listener; the activity only configures, shows or hides them.
    view = finder.findRequiredView(source, R.id.canConvert, "field 'convertLayout'");
    target.convertLayout = finder.castView(view, R.id.canConvert, "field 'convertLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.bar_right, "field 'mCouponRule' and method 'doClick'");
    target.mCouponRule = finder.castView(view, R.id.bar_right, "field 'mCouponRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mTitleTab, "field 'mTitleTab'");
    target.mTitleTab = finder.castView(view, R.id.mTitleTab, "field 'mTitleTab'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mConvertCoupon = null;
    target.mConvert = null;
    target.convertLayout = null;
    target.mRecyclerView = null;
    target.mCouponRule = null;
    target.mTitleTab = null;
    target.viewPager = null;
    target.container = null;
  }
}
