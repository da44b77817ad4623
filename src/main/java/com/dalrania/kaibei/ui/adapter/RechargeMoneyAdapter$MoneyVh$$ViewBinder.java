/*
 * Finds a MoneyVh's amount text and its clickable container in the row by id and stores them in
 * the holder; unbind clears both.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class RechargeMoneyAdapter$MoneyVh$$ViewBinder<T extends RechargeMoneyAdapter.MoneyVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes the required lookup fail with the quoted field name, before the cast
    // checks the view's type.
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.<TextView>castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.rl_money, "field 'mRlMoney'");
    target.mRlMoney = finder.<RelativeLayout>castView(view, R.id.rl_money, "field 'mRlMoney'");
  }

  @Override public void unbind(T target) {
    target.mTvMoney = null;
    target.mRlMoney = null;
  }
}
