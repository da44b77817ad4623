/*
 * Wires the goods details fragment's views to its fields and click handling through ButterKnife.
 * bind looks up each view by resource id in source through the Finder, casts it to the field's
 * type and stores it on the target. Seven of those views also get a debouncing click listener that
 * forwards to the target's single onViewClicked method, which receives the clicked view and must
 * tell them apart from it. unbind clears every field that bind assigned, so it pairs with an
 * earlier bind on the same target.
 */
package com.dalrania.kaibei.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.youth.banner.Banner;

/**
 * The type parameter lets this binder serve GoodsDetailsFragment or a subclass, because it only
 * touches fields and onViewClicked that are reachable through GoodsDetailsFragment.
 */
public class GoodsDetailsFragment$$ViewBinder<T extends GoodsDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView returns an untyped view; castView then casts it to whatever type
    // target.mBannerGoods declares, inferred from the assignment.
    view = finder.findRequiredView(source, R.id.banner_goods, "field 'mBannerGoods'");
    target.mBannerGoods = finder.castView(view, R.id.banner_goods, "field 'mBannerGoods'");
    view = finder.findRequiredView(source, R.id.sub_goods_status, "field 'mSubGoodsStatus'");
    target.mSubGoodsStatus = finder.castView(view, R.id.sub_goods_status, "field 'mSubGoodsStatus'");
    view = finder.findRequiredView(source, R.id.iv_tips, "field 'mIvTips'");
    target.mIvTips = finder.castView(view, R.id.iv_tips, "field 'mIvTips'");
    view = finder.findRequiredView(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'");
    target.mTvGoodsTitle = finder.castView(view, R.id.tv_goods_title, "field 'mTvGoodsTitle'");
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'mTvFreight'");
    target.mTvFreight = finder.castView(view, R.id.tv_freight, "field 'mTvFreight'");
    view = finder.findRequiredView(source, R.id.tv_sale_num, "field 'mTvSaleNum'");
    target.mTvSaleNum = finder.castView(view, R.id.tv_sale_num, "field 'mTvSaleNum'");
    view = finder.findRequiredView(source, R.id.tv_store_address, "field 'mTvStoreAddress'");
    target.mTvStoreAddress = finder.castView(view, R.id.tv_store_address, "field 'mTvStoreAddress'");
    view = finder.findRequiredView(source, R.id.tv_goods_info, "field 'mTvGoodsInfo'");
    target.mTvGoodsInfo = finder.castView(view, R.id.tv_goods_info, "field 'mTvGoodsInfo'");
    view = finder.findRequiredView(source, R.id.iv_type_more, "field 'mIvTypeMore'");
    target.mIvTypeMore = finder.castView(view, R.id.iv_type_more, "field 'mIvTypeMore'");
    view = finder.findRequiredView(source, R.id.tv_goods_service, "field 'mTvGoodsService'");
    target.mTvGoodsService = finder.castView(view, R.id.tv_goods_service, "field 'mTvGoodsService'");
    view = finder.findRequiredView(source, R.id.iv_service_more, "field 'mIvServiceMore'");
    target.mIvServiceMore = finder.castView(view, R.id.iv_service_more, "field 'mIvServiceMore'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore'");
    target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
    view = finder.findRequiredView(source, R.id.iv_store_logo, "field 'mIvStoreLogo'");
    target.mIvStoreLogo = finder.castView(view, R.id.iv_store_logo, "field 'mIvStoreLogo'");
    view = finder.findRequiredView(source, R.id.tv_goods_store_title, "field 'mTvGoodsStoreTitle'");
    target.mTvGoodsStoreTitle = finder.castView(view, R.id.tv_goods_store_title, "field 'mTvGoodsStoreTitle'");
    view = finder.findRequiredView(source, R.id.store_rating_bar, "field 'mStoreRatingBar'");
    target.mStoreRatingBar = finder.castView(view, R.id.store_rating_bar, "field 'mStoreRatingBar'");
    // The description names onViewClicked because this view also gets a listener; the cast below
    // still reports only the field.
    view = finder.findRequiredView(source, R.id.tv_go_store, "field 'mTvGoStore' and method 'onViewClicked'");
    target.mTvGoStore = finder.castView(view, R.id.tv_go_store, "field 'mTvGoStore'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it, and the clicked view is passed
        // along as the only clue to which of the seven views was tapped.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy_num, "field 'mTvBuyNum'");
    target.mTvBuyNum = finder.castView(view, R.id.tv_buy_num, "field 'mTvBuyNum'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'mTvGoodsNum'");
    target.mTvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'mTvGoodsNum'");
    view = finder.findRequiredView(source, R.id.sub_comment, "field 'mSubComment'");
    target.mSubComment = finder.castView(view, R.id.sub_comment, "field 'mSubComment'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_cost_price, "field 'mTvCostPrice'");
    target.mTvCostPrice = finder.castView(view, R.id.tv_cost_price, "field 'mTvCostPrice'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.rv_space, "field 'mRvSpace'");
    target.mRvSpace = finder.castView(view, R.id.rv_space, "field 'mRvSpace'");
    // The details and spec text views are clickable themselves, unlike the other text fields here,
    // and they share the same handler.
    view = finder.findRequiredView(source, R.id.tv_goods_details, "field 'mTvGoodsDetails' and method 'onViewClicked'");
    target.mTvGoodsDetails = finder.castView(view, R.id.tv_goods_details, "field 'mTvGoodsDetails'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goods_spec, "field 'mTvGoodsSpec' and method 'onViewClicked'");
    target.mTvGoodsSpec = finder.castView(view, R.id.tv_goods_spec, "field 'mTvGoodsSpec'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_coupon_info, "field 'mTvCouponInfo'");
    target.mTvCouponInfo = finder.castView(view, R.id.tv_coupon_info, "field 'mTvCouponInfo'");
    view = finder.findRequiredView(source, R.id.iv_coupon_more, "field 'mIvCouponMore'");
    target.mIvCouponMore = finder.castView(view, R.id.iv_coupon_more, "field 'mIvCouponMore'");
    // For the coupon row the listener goes on the enclosing layout, while the coupon text and
    // arrow bound just above get no listener of their own here.
    view = finder.findRequiredView(source, R.id.ly_coupon, "field 'mLyCoupon' and method 'onViewClicked'");
    target.mLyCoupon = finder.castView(view, R.id.ly_coupon, "field 'mLyCoupon'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_price, "field 'mLyPrice'");
    target.mLyPrice = finder.castView(view, R.id.ly_price, "field 'mLyPrice'");
    view = finder.findRequiredView(source, R.id.sub_b_price_ly, "field 'mSubBPriceLy'");
    target.mSubBPriceLy = finder.castView(view, R.id.sub_b_price_ly, "field 'mSubBPriceLy'");
    view = finder.findRequiredView(source, R.id.tv_rob_time_and_price, "field 'mTvRobTimeAndPrice'");
    target.mTvRobTimeAndPrice = finder.castView(view, R.id.tv_rob_time_and_price, "field 'mTvRobTimeAndPrice'");
    // The type, service and more rows follow the same split as the coupon row: the arrow and text
    // fields bound earlier have no listener, and the enclosing layouts do.
    view = finder.findRequiredView(source, R.id.ly_type_more, "field 'mLyTypeMore' and method 'onViewClicked'");
    target.mLyTypeMore = finder.castView(view, R.id.ly_type_more, "field 'mLyTypeMore'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_goods_service, "field 'mLyGoodsService' and method 'onViewClicked'");
    target.mLyGoodsService = finder.castView(view, R.id.ly_goods_service, "field 'mLyGoodsService'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_more, "field 'mLyMore' and method 'onViewClicked'");
    target.mLyMore = finder.castView(view, R.id.ly_more, "field 'mLyMore'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup, so reaching the end of bind means every required view was found and
    // cast.
    view = finder.findRequiredView(source, R.id.tv_b_tip, "field 'mTvBtip'");
    target.mTvBtip = finder.castView(view, R.id.tv_b_tip, "field 'mTvBtip'");
  }

  /**
   * Only drops the target's references to the views; the listeners attached in bind stay on the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mBannerGoods = null;
    target.mSubGoodsStatus = null;
    target.mIvTips = null;
    target.mTvGoodsTitle = null;
    target.mTvFreight = null;
    target.mTvSaleNum = null;
    target.mTvStoreAddress = null;
    target.mTvGoodsInfo = null;
    target.mIvTypeMore = null;
    target.mTvGoodsService = null;
    target.mIvServiceMore = null;
    target.mIvMore = null;
    target.mIvStoreLogo = null;
    target.mTvGoodsStoreTitle = null;
    target.mStoreRatingBar = null;
    target.mTvGoStore = null;
    target.mTvBuyNum = null;
    target.mTvGoodsNum = null;
    target.mSubComment = null;
    target.mTvPrice = null;
    target.mTvCostPrice = null;
    target.mWebView = null;
    target.mRvSpace = null;
    target.mTvGoodsDetails = null;
    target.mTvGoodsSpec = null;
    target.mTvCouponInfo = null;
    target.mIvCouponMore = null;
    target.mLyCoupon = null;
    target.mLyPrice = null;
    target.mSubBPriceLy = null;
    target.mTvRobTimeAndPrice = null;
    target.mLyTypeMore = null;
    target.mLyGoodsService = null;
    target.mLyMore = null;
    target.mTvBtip = null;
  }
}
