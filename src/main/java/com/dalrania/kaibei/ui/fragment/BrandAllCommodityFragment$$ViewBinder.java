/*
 * Binds the views of BrandAllCommodityFragment through ButterKnife. bind looks up each required
 * view in the source by resource id and casts it into the matching target field. Clicks on the
 * change icon and on the four sort buttons all go to the target's single onViewClicked handler.
 * unbind clears the same six fields, and the fragment calls it from onDestroyView so it stops
 * holding views of a destroyed layout.
 */
package com.dalrania.kaibei.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class BrandAllCommodityFragment$$ViewBinder<T extends BrandAllCommodityFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description string if the id is absent, so
    // every id here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.iv_change, "field 'mIvChange' and method 'onViewClicked'");
    target.mIvChange = finder.castView(view, R.id.iv_change, "field 'mIvChange'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // rapid taps do not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is the one view here with no click listener; it is only stored in the field.
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.tv_iscommend, "field 'mTvIscommend' and method 'onViewClicked'");
    target.mTvIscommend = finder.castView(view, R.id.tv_iscommend, "field 'mTvIscommend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_salenumSort, "field 'mTvSalenumSort' and method 'onViewClicked'");
    target.mTvSalenumSort = finder.castView(view, R.id.tv_salenumSort, "field 'mTvSalenumSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_newSort, "field 'mTvNewSort' and method 'onViewClicked'");
    target.mTvNewSort = finder.castView(view, R.id.tv_newSort, "field 'mTvNewSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_storePriceSort, "field 'mTvStorePriceSort' and method 'onViewClicked'");
    target.mTvStorePriceSort = finder.castView(view, R.id.tv_storePriceSort, "field 'mTvStorePriceSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind set, but leaves the click listeners on the views in place.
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
