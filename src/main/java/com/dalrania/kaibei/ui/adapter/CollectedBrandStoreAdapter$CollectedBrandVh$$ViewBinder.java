/*
 * Connects the five views of a CollectedBrandStoreAdapter row to the holder's fields by id:
 * picture, title, label, rating bar and score text. Each lookup fails when its view is missing
 * from the item layout, and each result is cast to the field's type. unbind sets all five back to
 * null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class CollectedBrandStoreAdapter$CollectedBrandVh$$ViewBinder<T extends CollectedBrandStoreAdapter.CollectedBrandVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'mTvLabel'");
    target.mTvLabel = finder.castView(view, R.id.tv_label, "field 'mTvLabel'");
    // The view under this id is cast to RatingBar for the field, so a view of another type there
    // makes the cast fail.
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.rating_bar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.tv_scoure, "field 'mTvScoure'");
    target.mTvScoure = finder.castView(view, R.id.tv_scoure, "field 'mTvScoure'");
  }

  @Override public void unbind(T target) {
    target.mIvPic = null;
    target.mTvTitle = null;
    target.mTvLabel = null;
    target.mRatingBar = null;
    target.mTvScoure = null;
  }
}
