/*
 * Binds the five views of an upkeep-service group row into a Menu holder. bind looks up each id in
 * the row layout and stores the cast view in its field, and unbind sets all five fields back to
 * null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class UpkeepServiceAdapter$Menu$$ViewBinder<T extends UpkeepServiceAdapter.Menu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, naming the quoted field, if the id is missing, so the row layout must
    // contain every one of these ids. Binding stops at the first missing one.
    view = finder.findRequiredView(source, R.id.cb_select, "field 'mCbSelect'");
    target.mCbSelect = finder.castView(view, R.id.cb_select, "field 'mCbSelect'");
    view = finder.findRequiredView(source, R.id.tv_details, "field 'mTvDetails'");
    target.mTvDetails = finder.castView(view, R.id.tv_details, "field 'mTvDetails'");
    view = finder.findRequiredView(source, R.id.tv_discounts, "field 'mTvDiscount'");
    target.mTvDiscount = finder.castView(view, R.id.tv_discounts, "field 'mTvDiscount'");
    view = finder.findRequiredView(source, R.id.tv_redact, "field 'mTvRedact'");
    target.mTvRedact = finder.castView(view, R.id.tv_redact, "field 'mTvRedact'");
    // This field holds the nested list that UpkeepServiceAdapter fills with the group's product
    // categories.
    view = finder.findRequiredView(source, R.id.rv_car_detail_thing, "field 'mRecyclerViewCarDetail'");
    target.mRecyclerViewCarDetail = finder.castView(view, R.id.rv_car_detail_thing, "field 'mRecyclerViewCarDetail'");
  }

  @Override public void unbind(T target) {
    target.mCbSelect = null;
    target.mTvDetails = null;
    target.mTvDiscount = null;
    target.mTvRedact = null;
    target.mRecyclerViewCarDetail = null;
  }
}
