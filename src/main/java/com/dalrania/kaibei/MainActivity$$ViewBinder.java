/*
 * Wires MainActivity's views to its fields. bind looks up each required view in source by id and
 * casts it into the matching target field. It also gives the four tab layouts a click listener
 * that forwards to target.onViewClicked. unbind clears the same eight fields, so the activity no
 * longer holds its views.
 */
package com.dalrania.kaibei;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends com.dalrania.kaibei.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted text names the
    // field and method in that failure message.
    view = finder.findRequiredView(source, R.id.ly_main, "field 'mLyMain' and method 'onViewClicked'");
    target.mLyMain = finder.castView(view, R.id.ly_main, "field 'mLyMain'");
    // A debouncing listener drops a rapid repeat click, so one tap triggers a single tab switch;
    // all four tabs share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_store, "field 'mLyStore' and method 'onViewClicked'");
    target.mLyStore = finder.castView(view, R.id.ly_store, "field 'mLyStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_shop_cart, "field 'mLyShopCart' and method 'onViewClicked'");
    target.mLyShopCart = finder.castView(view, R.id.ly_shop_cart, "field 'mLyShopCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_mine, "field 'mLyMine' and method 'onViewClicked'");
    target.mLyMine = finder.castView(view, R.id.ly_mine, "field 'mLyMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four tab labels are bound as fields only, with no click handler.
    view = finder.findRequiredView(source, R.id.tv_main, "field 'mTvMain'");
    target.mTvMain = finder.castView(view, R.id.tv_main, "field 'mTvMain'");
    view = finder.findRequiredView(source, R.id.tv_store, "field 'mTvStore'");
    target.mTvStore = finder.castView(view, R.id.tv_store, "field 'mTvStore'");
    view = finder.findRequiredView(source, R.id.tv_shop_cart, "field 'mTvShopCart'");
    target.mTvShopCart = finder.castView(view, R.id.tv_shop_cart, "field 'mTvShopCart'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'mTvMine'");
    target.mTvMine = finder.castView(view, R.id.tv_mine, "field 'mTvMine'");
  }

  /**
   * Each field set in bind is reset to null here, the same eight in all.
   */
  @Override public void unbind(T target) {
    target.mLyMain = null;
    target.mLyStore = null;
    target.mLyShopCart = null;
    target.mLyMine = null;
    target.mTvMain = null;
    target.mTvStore = null;
    target.mTvShopCart = null;
    target.mTvMine = null;
  }
}
