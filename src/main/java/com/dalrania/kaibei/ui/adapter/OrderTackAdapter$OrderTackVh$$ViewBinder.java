/*
 * Connects an OrderTackVh to its item view: bind looks up the explanation text, the time text and
 * the circle image by id and assigns them in that order, raising an error naming the field when an
 * id is missing; unbind clears all three.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class OrderTackAdapter$OrderTackVh$$ViewBinder<T extends OrderTackAdapter.OrderTackVh>
		implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_order_explain, "field 'mTvOrderExplain'");
		target.mTvOrderExplain = finder.castView(view, R.id.tv_order_explain, "field 'mTvOrderExplain'");
		view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
		target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
		view = finder.findRequiredView(source, R.id.iv_circle, "field 'mIvCircle'");
		target.mIvCircle = finder.castView(view, R.id.iv_circle, "field 'mIvCircle'");
	}

	/**
	 * Clearing the fields means the holder no longer references these views once the binding is
	 * released.
	 */
	@Override public void unbind(T target) {
		target.mTvOrderExplain = null;
		target.mTvTime = null;
		target.mIvCircle = null;
	}
}
