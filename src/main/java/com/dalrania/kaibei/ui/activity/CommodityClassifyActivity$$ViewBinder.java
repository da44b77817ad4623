/*
 * Binds CommodityClassifyActivity's five annotated views by id: bind casts each view into its
 * field, and unbind sets all five back to null.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class CommodityClassifyActivity$$ViewBinder<T extends CommodityClassifyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The view with id tv_search is cast to EditText, so the layout must hold an EditText there; a
   * missing id or a view of the wrong type fails during bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) finder.castView(view, R.id.rv_list, "field 'mRvList'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'mRlAll'");
    target.mRlAll = (RelativeLayout) finder.castView(view, R.id.rl_all, "field 'mRlAll'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
    target.mTvSearch = (EditText) finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    view = finder.findRequiredView(source, R.id.ly_share, "field 'mLyShare'");
    target.mLyShare = (LinearLayout) finder.castView(view, R.id.ly_share, "field 'mLyShare'");
  }

  /**
   * Only drops the view references so the activity no longer holds them after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mRvList = null;
    target.mRlAll = null;
    target.mTvSearch = null;
    target.mLyShare = null;
  }
}
