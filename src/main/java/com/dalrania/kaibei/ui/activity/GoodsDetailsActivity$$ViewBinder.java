/*
 * Puts the views of the goods details screen into fields of a GoodsDetailsActivity, sends clicks
 * on seven of them to its onViewClicked, and clears those fields on unbind. bind looks up each id
 * in the source through the Finder, casts the view to the field's type and stores it on the
 * target. The clickable views also get a DebouncingOnClickListener. unbind nulls the same twelve
 * fields that bind set, so the two lists must change together.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.view.DetailsViewpage;

public class GoodsDetailsActivity$$ViewBinder<T extends GoodsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a missing id fails right there with the quoted description. The
   * fields set before it stay set, and none after it are bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // One lookup serves both the field and the click handler, so the description names both. It
    // shows up in the error if the view is absent.
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // The debouncing listener drops rapid repeat clicks. Every handler forwards the clicked view
    // to the same onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'");
    target.mTabTitle = finder.castView(view, R.id.tab_title, "field 'mTabTitle'");
    view = finder.findRequiredView(source, R.id.ly_share, "field 'mLyShare' and method 'onViewClicked'");
    target.mLyShare = finder.castView(view, R.id.ly_share, "field 'mLyShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'");
    target.mVpContent = finder.castView(view, R.id.vp_content, "field 'mVpContent'");
    view = finder.findRequiredView(source, R.id.tv_store, "field 'mTvStore' and method 'onViewClicked'");
    target.mTvStore = finder.castView(view, R.id.tv_store, "field 'mTvStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'mTvCollection' and method 'onViewClicked'");
    target.mTvCollection = finder.castView(view, R.id.tv_collection, "field 'mTvCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop_cart, "field 'mTvShopCart' and method 'onViewClicked'");
    target.mTvShopCart = finder.castView(view, R.id.tv_shop_cart, "field 'mTvShopCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_shop_cart, "field 'mTvAddShopCart' and method 'onViewClicked'");
    target.mTvAddShopCart = finder.castView(view, R.id.tv_add_shop_cart, "field 'mTvAddShopCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = finder.castView(view, R.id.tv_buy, "field 'mTvBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_shop_num and tv_spec_tip get no listener; the activity only writes to them, from cart and
    // buy-state updates.
    view = finder.findRequiredView(source, R.id.tv_shop_num, "field 'mTvShopNum'");
    target.mTvShopNum = finder.castView(view, R.id.tv_shop_num, "field 'mTvShopNum'");
    view = finder.findRequiredView(source, R.id.tv_spec_tip, "field 'mTvSpecTip'");
    target.mTvSpecTip = finder.castView(view, R.id.tv_spec_tip, "field 'mTvSpecTip'");
  }

  /**
   * Only the references are dropped; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTabTitle = null;
    target.mLyShare = null;
    target.mVpContent = null;
    target.mTvStore = null;
    target.mTvCollection = null;
    target.mTvShopCart = null;
    target.mTvAddShopCart = null;
    target.mTvBuy = null;
    target.mTvShopNum = null;
    target.mTvSpecTip = null;
  }
}
