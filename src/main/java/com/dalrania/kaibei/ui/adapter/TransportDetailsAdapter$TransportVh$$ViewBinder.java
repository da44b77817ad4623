/*
 * Binds a TransportVh's three row views: bind finds each view by id in the row and stores it,
 * cast, in the matching holder field, and unbind clears those fields.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class TransportDetailsAdapter$TransportVh$$ViewBinder<T extends TransportDetailsAdapter.TransportVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws at the first id it cannot find, and the quoted field name goes into
    // the error message. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_order_explain, "field 'mTvOrderExplain'");
    target.mTvOrderExplain = finder.castView(view, R.id.tv_order_explain, "field 'mTvOrderExplain'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.iv_circle, "field 'mIvCircle'");
    target.mIvCircle = finder.castView(view, R.id.iv_circle, "field 'mIvCircle'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views.
    target.mTvOrderExplain = null;
    target.mTvTime = null;
    target.mIvCircle = null;
  }
}
