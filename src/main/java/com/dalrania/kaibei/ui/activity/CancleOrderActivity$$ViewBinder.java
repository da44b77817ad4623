/*
 * Looks up the four views the cancel-order activity needs in the given source and stores each in
 * the matching field of the target. unbind clears the same four fields to null.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class CancleOrderActivity$$ViewBinder<T extends CancleOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView gets a description that names the field, so a missing id reports which
    // binding failed. castView then casts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.rv_reason, "field 'mRvReason'");
    target.mRvReason = finder.castView(view, R.id.rv_reason, "field 'mRvReason'");
    view = finder.findRequiredView(source, R.id.et_cancle_reason, "field 'mEtCancleReason'");
    target.mEtCancleReason = finder.castView(view, R.id.et_cancle_reason, "field 'mEtCancleReason'");
    view = finder.findRequiredView(source, R.id.tv_sumbit, "field 'mTvSumbit'");
    target.mTvSumbit = finder.castView(view, R.id.tv_sumbit, "field 'mTvSumbit'");
  }

  /**
   * Drops every reference set in bind, so the target no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mRvReason = null;
    target.mEtCancleReason = null;
    target.mTvSumbit = null;
  }
}
