/*
 * Binds the letter TextView of one index row to LetterVh's mTvLetter by id, and nulls it on
 * unbind. A missing view fails with the quoted field name.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class LetterIndexesAdapter$LetterVh$$ViewBinder<T extends LetterIndexesAdapter.LetterVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_letter, "field 'mTvLetter'");
    target.mTvLetter = finder.castView(view, R.id.tv_letter, "field 'mTvLetter'");
  }

  @Override public void unbind(T target) {
    target.mTvLetter = null;
  }
}
