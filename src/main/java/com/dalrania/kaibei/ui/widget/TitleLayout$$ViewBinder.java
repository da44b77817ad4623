/*
 * Binds the three TitleLayout views by id, routes clicks on the back container to onViewClicked,
 * and clears those fields again on unbind.
 */
package com.dalrania.kaibei.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class TitleLayout$$ViewBinder<T extends TitleLayout> implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(
		ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		// findRequiredView fails when the id is absent, and the quoted text names the field in
		// that error, so a layout without iv_back, tv_title or ly_back stops binding.
		view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
		target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
		view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
		view = (View) finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
		target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
		// The debouncing listener drops a click that arrives before the previous one is handled,
		// so a double tap calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
				View p0)
			{
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind(T target)
	{
		// Nulling the fields lets the widget stop holding references to the views after unbind.
		target.mIvBack = null;
		target.mTvTitle = null;
		target.mLyBack = null;
	}

}
