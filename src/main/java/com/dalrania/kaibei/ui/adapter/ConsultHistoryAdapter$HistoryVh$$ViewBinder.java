/*
 * Finds the five views of a consult-history row by id and stores them in the matching fields of a
 * ConsultHistoryAdapter.HistoryVh, then nulls them on unbind. HistoryVh's constructor calls
 * ButterKnife.bind, which leads here.
 */
package com.dalrania.kaibei.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.view.CusImageView;

public class ConsultHistoryAdapter$HistoryVh$$ViewBinder<T extends ConsultHistoryAdapter.HistoryVh> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required, so item_consult_history must contain all five ids. A missing id or a
   * view of another type stops binding with an error that names the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.tv_info, "field 'mTvInfo'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'mRvPic'");
    target.mRvPic = finder.castView(view, R.id.rv_pic, "field 'mRvPic'");
  }

  /**
   * Clears the five fields that bind set.
   */
  @Override public void unbind(T target) {
    target.mIvPic = null;
    target.mTvUserName = null;
    target.mTvTime = null;
    target.mTvInfo = null;
    target.mRvPic = null;
  }
}
