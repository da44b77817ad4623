/*
 * Connects a PicVh to its item view: bind looks up the picture and delete ImageViews by id,
 * raising an error naming the field if either is absent, and unbind clears both references.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class PicAdapter$PicVh$$ViewBinder<T extends PicAdapter.PicVh>
		implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
		target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
		view = finder.findRequiredView(source, R.id.iv_pic_delete, "field 'mIvDelete'");
		target.mIvDelete = finder.castView(view, R.id.iv_pic_delete, "field 'mIvDelete'");
	}

	@Override public void unbind(T target) {
		target.mIvPic = null;
		target.mIvDelete = null;
	}
}
