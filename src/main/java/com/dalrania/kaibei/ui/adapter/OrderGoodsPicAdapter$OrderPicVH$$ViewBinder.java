/*
 * Connects an OrderPicVH to its item view: bind finds the picture ImageView by id and fails with
 * an error naming mIvPic if it is absent, and unbind clears the reference.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class OrderGoodsPicAdapter$OrderPicVH$$ViewBinder<T extends OrderGoodsPicAdapter.OrderPicVH>
		implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
		target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
	}

	@Override public void unbind(T target) {
		target.mIvPic = null;
	}
}
