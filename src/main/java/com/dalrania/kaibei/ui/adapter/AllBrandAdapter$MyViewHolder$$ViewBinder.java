/*
 * Connects the two view fields of an AllBrandAdapter group holder, the initial title and the
 * nested list, to their widgets, throwing if either id is missing from the row. unbind sets both
 * fields back to null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class AllBrandAdapter$MyViewHolder$$ViewBinder<T extends com.dalrania.kaibei.ui.adapter.AllBrandAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.second_title, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.second_title, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.rv_detail, "field 'mRvDetail'");
    target.mRvDetail = finder.castView(view, R.id.rv_detail, "field 'mRvDetail'");
  }

  @Override
  public void unbind(T target) {
    target.mTvName = null;
    target.mRvDetail = null;
  }
}
