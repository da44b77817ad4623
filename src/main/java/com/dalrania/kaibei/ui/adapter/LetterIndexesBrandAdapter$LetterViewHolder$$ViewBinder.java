/*
 * Finds the tv_letter view in a letter row and assigns it to LetterViewHolder's mTvLetter, failing
 * with the quoted field name if the ID is missing. unbind sets the field back to null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class LetterIndexesBrandAdapter$LetterViewHolder$$ViewBinder<T extends LetterIndexesBrandAdapter.LetterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_letter, "field 'mTvLetter'");
    target.mTvLetter = (TextView) finder.castView(view, R.id.tv_letter, "field 'mTvLetter'");
  }

  @Override public void unbind(T target) {
    target.mTvLetter = null;
  }
}
