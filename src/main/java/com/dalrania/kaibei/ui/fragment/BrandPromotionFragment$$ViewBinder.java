/*
 * Wires the promotion fragment's six views from its layout when bound: each is found by id, cast
 * to its field's type and stored in the fragment. The image toggle and the four sort radio buttons
 * also get click listeners, and all five forward to onViewClicked. The goods RecyclerView gets no
 * listener. unbind sets the six fields back to null.
 */
package com.dalrania.kaibei.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class BrandPromotionFragment$$ViewBinder<T extends BrandPromotionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so a
    // missing view shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.iv_change, "field 'mIvChange' and method 'onViewClicked'");
    target.mIvChange = finder.castView(view, R.id.iv_change, "field 'mIvChange'");
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so rapid taps do not each call onViewClicked.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The list is only stored; no click listener is attached to it.
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.tv_iscommend, "field 'mTvIscommend' and method 'onViewClicked'");
    target.mTvIscommend = finder.castView(view, R.id.tv_iscommend, "field 'mTvIscommend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_salenumSort, "field 'mTvSalenumSort' and method 'onViewClicked'");
    target.mTvSalenumSort = finder.castView(view, R.id.tv_salenumSort, "field 'mTvSalenumSort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_newSort, "field 'mTvNewSort' and method 'onViewClicked'");
    target.mTvNewSort = finder.castView(view, R.id.tv_newSort, "field 'mTvNewSort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_storePriceSort, "field 'mTvStorePriceSort' and method 'onViewClicked'");
    target.mTvStorePriceSort = finder.castView(view, R.id.tv_storePriceSort, "field 'mTvStorePriceSort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mIvChange = null;
    target.mRecycleList = null;
    target.mTvIscommend = null;
    target.mTvSalenumSort = null;
    target.mTvNewSort = null;
    target.mTvStorePriceSort = null;
  }
}
