/*
 * Binds nine view fields of ShopCartFragment to views found by resource id in a layout source, and
 * clears them on unbind. bind looks up each id as a required view through the ButterKnife Finder,
 * then casts it to the field's declared type. The quoted field name in each call is used in the
 * error the Finder raises when the id is missing or the cast fails. unbind nulls the same nine
 * fields so the fragment holds no views after teardown.
 */
package com.dalrania.kaibei.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

/**
 * The bound fields are package-private or protected, which lets this class in the same package
 * assign them directly.
 */
public class ShopCartFragment$$ViewBinder<T extends ShopCartFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: a required lookup by id, then a cast to the field's type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stub, "field 'mStub'");
    target.mStub = finder.castView(view, R.id.stub, "field 'mStub'");
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.cb_all, "field 'mCbAll'");
    target.mCbAll = finder.castView(view, R.id.cb_all, "field 'mCbAll'");
    view = finder.findRequiredView(source, R.id.tv_all_price, "field 'mTvAllPrice'");
    target.mTvAllPrice = finder.castView(view, R.id.tv_all_price, "field 'mTvAllPrice'");
    view = finder.findRequiredView(source, R.id.tv_settle, "field 'mTvSettle'");
    target.mTvSettle = finder.castView(view, R.id.tv_settle, "field 'mTvSettle'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'mRlBottom'");
    target.mRlBottom = finder.castView(view, R.id.rl_bottom, "field 'mRlBottom'");
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.spring_list, "field 'mSpringList'");
    target.mSpringList = finder.castView(view, R.id.spring_list, "field 'mSpringList'");
    view = finder.findRequiredView(source, R.id.ly_shop_cart_top, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.ly_shop_cart_top, "field 'mLayout'");
  }

  /**
   * Only the fields set in bind are cleared, so a field added to bind must also be added here.
   */
  @Override public void unbind(T target) {
    target.mStub = null;
    target.mLyTitle = null;
    target.mCbAll = null;
    target.mTvAllPrice = null;
    target.mTvSettle = null;
    target.mRlBottom = null;
    target.mRecycleList = null;
    target.mSpringList = null;
    target.mLayout = null;
  }
}
