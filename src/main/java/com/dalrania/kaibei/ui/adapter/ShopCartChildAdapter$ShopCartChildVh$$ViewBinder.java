/*
 * Fills the eight @Bind fields of ShopCartChildAdapter.ShopCartChildVh with views found by id in a
 * child cart row, and sets them back to null in unbind.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ShopCartChildAdapter$ShopCartChildVh$$ViewBinder<T extends ShopCartChildAdapter.ShopCartChildVh> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from the
   * layout, and castView converts the view to the field's type, so the row layout must hold all
   * eight ids with matching widget classes.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_goods, "field 'mCbGoods'");
    target.mCbGoods = finder.castView(view, R.id.cb_goods, "field 'mCbGoods'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'");
    target.mTvGoodsTitle = finder.castView(view, R.id.tv_goods_title, "field 'mTvGoodsTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.iv_reduce, "field 'mIvReduce'");
    target.mIvReduce = finder.castView(view, R.id.iv_reduce, "field 'mIvReduce'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'mTvGoodsNum'");
    target.mTvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'mTvGoodsNum'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd'");
    target.mIvAdd = finder.castView(view, R.id.iv_add, "field 'mIvAdd'");
    view = finder.findRequiredView(source, R.id.ly_item, "field 'mLyItem'");
    target.mLyItem = finder.castView(view, R.id.ly_item, "field 'mLyItem'");
  }

  /**
   * The fields cleared here mirror those set in bind; keep both lists in step whenever the holder
   * changes.
   */
  @Override public void unbind(T target) {
    target.mCbGoods = null;
    target.mIvPic = null;
    target.mTvGoodsTitle = null;
    target.mTvPrice = null;
    target.mIvReduce = null;
    target.mTvGoodsNum = null;
    target.mIvAdd = null;
    target.mLyItem = null;
  }
}
