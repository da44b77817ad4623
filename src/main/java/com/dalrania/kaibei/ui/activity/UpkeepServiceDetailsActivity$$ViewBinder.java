/*
 * Binds the one image view of UpkeepServiceDetailsActivity from the inflated layout and clears it
 * on unbind, so the activity's field refers to the view only between bind and unbind.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class UpkeepServiceDetailsActivity$$ViewBinder<T extends UpkeepServiceDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder,final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_webImageUrl, "field 'mIvWebImageUrl'");
    target.mIvWebImageUrl = finder.castView(view, R.id.iv_webImageUrl, "field 'mIvWebImageUrl'");
  }

  @Override public void unbind(T target) {
    target.mIvWebImageUrl = null;
  }
}
