/*
 * Connects the views of a logistics row to LogisticsVh: the letter header, logo and name. bind
 * finds each one by ID and casts it to its field's type. unbind sets all three fields back to
 * null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class LogistisAdapter$LogisticsVh$$ViewBinder<T extends LogistisAdapter.LogisticsVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing ID fails the lookup with the quoted field name, so item_logistics must contain all
    // three IDs.
    view = (View) finder.findRequiredView(source, R.id.tv_logistis_letter, "field 'mTvLogistisLetter'");
    target.mTvLogistisLetter = (TextView) finder.castView(view, R.id.tv_logistis_letter, "field 'mTvLogistisLetter'");
    view = (View) finder.findRequiredView(source, R.id.iv_logistis_logo, "field 'mIvLogistisLogo'");
    target.mIvLogistisLogo = (ImageView) finder.castView(view, R.id.iv_logistis_logo, "field 'mIvLogistisLogo'");
    view = (View) finder.findRequiredView(source, R.id.tv_logistis_name, "field 'mTvLogistisName'");
    target.mTvLogistisName = (TextView) finder.castView(view, R.id.tv_logistis_name, "field 'mTvLogistisName'");
  }

  @Override public void unbind(T target) {
    target.mTvLogistisLetter = null;
    target.mIvLogistisLogo = null;
    target.mTvLogistisName = null;
  }
}
