/*
 * Connects a StoreServiceActivity to its layout. bind looks up the title bar, the service list,
 * the two total-price texts and the phone icon by id and assigns them to the activity's fields. It
 * then attaches a click listener to the buy button that calls onViewClicked, and unbind sets the
 * five view fields back to null.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class StoreServiceActivity$$ViewBinder<T extends StoreServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.rv_service, "field 'mRvService'");
    target.mRvService = finder.castView(view, R.id.rv_service, "field 'mRvService'");
    view = finder.findRequiredView(source, R.id.tv_all_cost, "field 'mTvAllCost'");
    target.mTvAllCost = finder.castView(view, R.id.tv_all_cost, "field 'mTvAllCost'");
    view = finder.findRequiredView(source, R.id.tv_all_prime_cost, "field 'mTvAllPrimeCost'");
    target.mTvAllPrimeCost = finder.castView(view, R.id.tv_all_prime_cost, "field 'mTvAllPrimeCost'");
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.iv_phone, "field 'mPhone'");
    // The buy button is not stored in a field and is looked up only to attach the listener. Here
    // the quoted text names the method for the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mLyTitle = null;
    target.mRvService = null;
    target.mTvAllCost = null;
    target.mTvAllPrimeCost = null;
    target.mPhone = null;
  }
}
