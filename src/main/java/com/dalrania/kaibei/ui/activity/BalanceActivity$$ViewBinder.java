/*
 * Wires BalanceActivity's view fields to the views in a layout and later releases them. bind looks
 * up each id through the Finder, casts the view to the field's type and stores it on the target.
 * It also gives the confirm view a debouncing click listener that calls target.onViewClicked().
 * unbind nulls the same five fields, so the target stops holding the views.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class BalanceActivity$$ViewBinder<T extends BalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tv_balance_explain, "field 'mTvBalanceExplain'");
    target.mTvBalanceExplain = finder.castView(view, R.id.tv_balance_explain, "field 'mTvBalanceExplain'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.tv_balance, "field 'mTvBalance'");
    view = finder.findRequiredView(source, R.id.rv_money, "field 'mRvMoney'");
    target.mRvMoney = finder.castView(view, R.id.rv_money, "field 'mRvMoney'");
    // findRequiredView fails when the id is absent, and the description names both the field and
    // the method, so the failure shows what needed the view.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
    // pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Must mirror bind: a field set in bind but not cleared here would keep its view after unbind.
   */
  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mTvBalanceExplain = null;
    target.mTvBalance = null;
    target.mRvMoney = null;
    target.mTvSure = null;
  }
}
