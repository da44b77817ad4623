/*
 * Connects StoreActivity's annotated view fields and its click handler to the inflated layout.
 * bind looks up each id through the Finder, casts the view to the field's type and stores it on
 * the target. Six of the views also get a click listener that forwards to onViewClicked, which
 * tells them apart by id. unbind clears the same eleven fields.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * The type parameter lets one binder serve StoreActivity or any subclass, since it only touches
 * fields and a method that StoreActivity declares.
 */
public class StoreActivity$$ViewBinder<T extends StoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids fails here with a message
   * quoting the description string, instead of leaving a null field that crashes later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler because this one view feeds both; the
    // string appears only in the failure message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debouncing listener drops a click that lands before the previous one has been handled,
    // so a fast double tap cannot, for example, open the map screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_map, "field 'mIvMap' and method 'onViewClicked'");
    target.mIvMap = finder.castView(view, R.id.iv_map, "field 'mIvMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_address, "field 'mLyAddress' and method 'onViewClicked'");
    target.mLyAddress = finder.castView(view, R.id.ly_address, "field 'mLyAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_type, "field 'mLyType' and method 'onViewClicked'");
    target.mLyType = finder.castView(view, R.id.ly_type, "field 'mLyType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_distance, "field 'mLyDistance' and method 'onViewClicked'");
    target.mLyDistance = finder.castView(view, R.id.ly_distance, "field 'mLyDistance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound but not listened to: the list, its pull-to-refresh
    // container and the three filter labels whose text and colour the activity changes.
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.spring_list, "field 'mSpringList'");
    target.mSpringList = finder.castView(view, R.id.spring_list, "field 'mSpringList'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance'");
    target.mTvDistance = finder.castView(view, R.id.tv_distance, "field 'mTvDistance'");
  }

  /**
   * After this call every one of these fields is null, so the activity must not touch them until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvSearch = null;
    target.mIvMap = null;
    target.mLyAddress = null;
    target.mLyType = null;
    target.mLyDistance = null;
    target.mRecycleList = null;
    target.mSpringList = null;
    target.mTvAddress = null;
    target.mTvType = null;
    target.mTvDistance = null;
  }
}
