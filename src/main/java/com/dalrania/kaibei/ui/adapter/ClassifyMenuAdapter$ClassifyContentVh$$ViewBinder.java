/*
 * Fills the content-card holder of ClassifyMenuAdapter with its description text and picture
 * views, looked up by id. Each lookup fails when its id is absent from the item view. unbind nulls
 * both references.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ClassifyMenuAdapter$ClassifyContentVh$$ViewBinder<T extends ClassifyMenuAdapter.ClassifyContentVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.mTvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'mTvIntroduce'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvpic'");
    target.mIvpic = finder.castView(view, R.id.iv_pic, "field 'mIvpic'");
  }

  @Override public void unbind(T target) {
    target.mTvIntroduce = null;
    target.mIvpic = null;
  }
}
