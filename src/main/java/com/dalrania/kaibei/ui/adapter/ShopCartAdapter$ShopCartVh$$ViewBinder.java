/*
 * Copies the views of one shopping-cart row into the matching fields of a
 * ShopCartAdapter.ShopCartVh, looking each one up by resource id in the given source, and clears
 * those fields again on unbind. bind and unbind handle the same eleven fields, so a field added to
 * the holder needs a line in both.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ShopCartAdapter$ShopCartVh$$ViewBinder<T extends ShopCartAdapter.ShopCartVh> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required: findRequiredView is given the quoted field description to report
   * when an id is absent, and castView converts to the field's declared type, so the row layout
   * and the field types must agree.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon'");
    target.mTvCoupon = finder.castView(view, R.id.tv_coupon, "field 'mTvCoupon'");
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.cb_title, "field 'mCbTitle'");
    target.mCbTitle = finder.castView(view, R.id.cb_title, "field 'mCbTitle'");
    view = finder.findRequiredView(source, R.id.cb_goods, "field 'mCbGoods'");
    target.mCbGoods = finder.castView(view, R.id.cb_goods, "field 'mCbGoods'");
    view = finder.findRequiredView(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'");
    target.mTvGoodsTitle = finder.castView(view, R.id.tv_goods_title, "field 'mTvGoodsTitle'");
    view = finder.findRequiredView(source, R.id.iv_reduce, "field 'mIvReduce'");
    target.mIvReduce = finder.castView(view, R.id.iv_reduce, "field 'mIvReduce'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'mTvGoodsNum'");
    target.mTvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'mTvGoodsNum'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd'");
    target.mIvAdd = finder.castView(view, R.id.iv_add, "field 'mIvAdd'");
    // mVSpace is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_space, "field 'mVSpace'");
    target.mVSpace = view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
  }

  /**
   * Nulling each field lets the holder stop referencing its views; bind must run again before any
   * of these fields is used.
   */
  @Override public void unbind(T target) {
    target.mTvCoupon = null;
    target.mLyTitle = null;
    target.mCbTitle = null;
    target.mCbGoods = null;
    target.mTvGoodsTitle = null;
    target.mIvReduce = null;
    target.mTvGoodsNum = null;
    target.mIvAdd = null;
    target.mVSpace = null;
    target.mIvPic = null;
    target.mTvPrice = null;
  }
}
