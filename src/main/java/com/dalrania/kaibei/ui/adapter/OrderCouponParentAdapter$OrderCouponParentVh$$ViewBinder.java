/*
 * Connects an OrderCouponParentVh to its item view: bind looks up the title text and the tag flow
 * layout by id and assigns them, and unbind drops both references.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TagFlowLayout;

public class OrderCouponParentAdapter$OrderCouponParentVh$$ViewBinder<T extends OrderCouponParentAdapter.OrderCouponParentVh>
		implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted field name is used only in the error raised when the id is missing from the
		// source view.
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
		view = finder.findRequiredView(source, R.id.fl_tip, "field 'mFlTip'");
		target.mFlTip = finder.castView(view, R.id.fl_tip, "field 'mFlTip'");
	}

	@Override public void unbind(T target) {
		target.mTvTitle = null;
		target.mFlTip = null;
	}
}
