/*
 * Fills the two view fields of a CarTypeChildTitleAdapter row holder from its item view and clears
 * them again. bind looks up the title text and the nested list by id, fails if either is missing,
 * and casts each to its field's type. unbind sets both fields back to null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class CarTypeChildTitleAdapter$CarTypeChildTitleVH$$ViewBinder<T extends CarTypeChildTitleAdapter.CarTypeChildTitleVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_type_title, "field 'mTvTypeTitle'");
    target.mTvTypeTitle = finder.castView(view, R.id.tv_type_title, "field 'mTvTypeTitle'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'");
    target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
  }

  @Override public void unbind(T target) {
    target.mTvTypeTitle = null;
    target.mRvContent = null;
  }
}
