/*
 * Connects BrandHoemActivity's 19 view fields and five click sources to the layout through
 * ButterKnife. bind finds each id in source, casts the view to the field's type and stores it. The
 * views rl_collection, ly_share, tv_brand_details, commodity_classify and tv_phone each get a
 * debouncing listener that calls target.onViewClicked. unbind nulls the fields and leaves the
 * listeners in place.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class BrandHoemActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activity.BrandHoemActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout in source must contain all these ids. The first
   * missing id or wrong view type ends bind with an error that names the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_finish_img, "field 'mIvFinishImg'");
    target.mIvFinishImg = finder.castView(view, R.id.iv_finish_img, "field 'mIvFinishImg'");
    view = finder.findRequiredView(source, R.id.iv_share_img, "field 'mIvShareImg'");
    target.mIvShareImg = finder.castView(view, R.id.iv_share_img, "field 'mIvShareImg'");
    view = finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'");
    target.mVpContent = finder.castView(view, R.id.vp_content, "field 'mVpContent'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.linearLayout, "field 'mLinearLayout'");
    // The view with id iv_store_logo goes into mTvStoreLogo; the cast follows the field's declared
    // type, not its name.
    view = finder.findRequiredView(source, R.id.iv_store_logo, "field 'mTvStoreLogo'");
    target.mTvStoreLogo = finder.castView(view, R.id.iv_store_logo, "field 'mTvStoreLogo'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'mTvCollection'");
    target.mTvCollection = finder.castView(view, R.id.tv_collection, "field 'mTvCollection'");
    view = finder.findRequiredView(source, R.id.tv_dd_collection, "field 'mTvAddCollection'");
    target.mTvAddCollection = finder.castView(view, R.id.tv_dd_collection, "field 'mTvAddCollection'");
    view = finder.findRequiredView(source, R.id.tv_abolish_collection, "field 'mTvAbolishCollection'");
    target.mTvAbolishCollection = finder.castView(view, R.id.tv_abolish_collection, "field 'mTvAbolishCollection'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    // rl_collection is both stored and clickable, and the combined description text reflects that.
    view = finder.findRequiredView(source, R.id.rl_collection, "field 'mRlCollection' and method 'onViewClicked'");
    target.mRlCollection = finder.castView(view, R.id.rl_collection, "field 'mRlCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'");
    target.mTabTitle = finder.castView(view, R.id.tab_title, "field 'mTabTitle'");
    view = finder.findRequiredView(source, R.id.shl_root, "field 'mShlRoot'");
    target.mShlRoot = finder.castView(view, R.id.shl_root, "field 'mShlRoot'");
    view = finder.findRequiredView(source, R.id.tv_praise_rate, "field 'mTvPraiseRate'");
    target.mTvPraiseRate = finder.castView(view, R.id.tv_praise_rate, "field 'mTvPraiseRate'");
    // Unlike the details-screen binder, this binder only stores ly_title and gives it no click
    // listener.
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tv_goods_store_title, "field 'mTvStoreTitle'");
    target.mTvStoreTitle = finder.castView(view, R.id.tv_goods_store_title, "field 'mTvStoreTitle'");
    view = finder.findRequiredView(source, R.id.ll_brand_background, "field 'mllBrandBackground'");
    target.mllBrandBackground = finder.castView(view, R.id.ll_brand_background, "field 'mllBrandBackground'");
    view = finder.findRequiredView(source, R.id.store_rating_bar, "field 'mTvStoreBar'");
    target.mTvStoreBar = finder.castView(view, R.id.store_rating_bar, "field 'mTvStoreBar'");
    view = finder.findRequiredView(source, R.id.ly_share, "field 'mLyShare' and method 'onViewClicked'");
    target.mLyShare = finder.castView(view, R.id.ly_share, "field 'mLyShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // tv_brand_details, commodity_classify and tv_phone have no field on the activity. Their views
    // are reachable only as the clicked view passed to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_brand_details, "method 'onViewClicked'");
    // The debouncing drops a click that lands before the previous one has finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Every listener in this binder calls the one onViewClicked, so the view argument is the
        // only thing that tells the five sources apart.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commodity_classify, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The three click-only views have no field, so nothing here corresponds to them; their
   * listeners, like the others, keep a reference to target.
   */
  @Override public void unbind(T target) {
    target.mIvFinishImg = null;
    target.mIvShareImg = null;
    target.mVpContent = null;
    target.mLinearLayout = null;
    target.mTvStoreLogo = null;
    target.mTvCollection = null;
    target.mTvAddCollection = null;
    target.mTvAbolishCollection = null;
    target.mTvNum = null;
    target.mTvSearch = null;
    target.mRlCollection = null;
    target.mTabTitle = null;
    target.mShlRoot = null;
    target.mTvPraiseRate = null;
    target.mLyTitle = null;
    target.mTvStoreTitle = null;
    target.mllBrandBackground = null;
    target.mTvStoreBar = null;
    target.mLyShare = null;
  }
}
