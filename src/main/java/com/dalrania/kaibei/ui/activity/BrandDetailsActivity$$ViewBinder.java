/*
 * Connects BrandDetailsActivity's view fields and its click handler to the layout through
 * ButterKnife. bind looks up each id in source, casts the view to the field's declared type and
 * stores it on the target. Three views, the title bar, the share row and the collection row, also
 * get a debouncing click listener that forwards to target.onViewClicked. unbind sets all 24 fields
 * back to null but leaves the listeners on the views.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class BrandDetailsActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activity.BrandDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and target are final because the anonymous listeners capture target. Every lookup is
   * required: a missing id or a view of the wrong type stops binding with an error that names the
   * quoted field, and the fields after that point stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached right after its own
    // lookup, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle' and method 'onViewClicked'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap usually reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // All three listeners call the same method, which receives the clicked view as the only
        // sign of which one fired.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_deliverycredit, "field 'mStoreDeliverycredit'");
    target.mStoreDeliverycredit = finder.castView(view, R.id.store_deliverycredit, "field 'mStoreDeliverycredit'");
    view = finder.findRequiredView(source, R.id.store_desccredit, "field 'mStoreDesccredit'");
    target.mStoreDesccredit = finder.castView(view, R.id.store_desccredit, "field 'mStoreDesccredit'");
    view = finder.findRequiredView(source, R.id.store_servicecredit, "field 'mStoreServicecredit'");
    target.mStoreServicecredit = finder.castView(view, R.id.store_servicecredit, "field 'mStoreServicecredit'");
    view = finder.findRequiredView(source, R.id.regtime, "field 'mRegtime'");
    target.mRegtime = finder.castView(view, R.id.regtime, "field 'mRegtime'");
    view = finder.findRequiredView(source, R.id.company_phone, "field 'mCompanyPhone'");
    target.mCompanyPhone = finder.castView(view, R.id.company_phone, "field 'mCompanyPhone'");
    view = finder.findRequiredView(source, R.id.month_count, "field 'mMonthCount'");
    target.mMonthCount = finder.castView(view, R.id.month_count, "field 'mMonthCount'");
    view = finder.findRequiredView(source, R.id.store_introduce, "field 'mStoreIntroduce'");
    target.mStoreIntroduce = finder.castView(view, R.id.store_introduce, "field 'mStoreIntroduce'");
    view = finder.findRequiredView(source, R.id.recycle_image, "field 'mRecycleImage'");
    target.mRecycleImage = finder.castView(view, R.id.recycle_image, "field 'mRecycleImage'");
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    // The description says both field and method because this view is stored on the target and
    // also made clickable.
    view = finder.findRequiredView(source, R.id.ly_share, "field 'mLyShare' and method 'onViewClicked'");
    target.mLyShare = finder.castView(view, R.id.ly_share, "field 'mLyShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_class_names, "field 'mStoreClassNames'");
    target.mStoreClassNames = finder.castView(view, R.id.store_class_names, "field 'mStoreClassNames'");
    view = finder.findRequiredView(source, R.id.company_address, "field 'mCompanyAddress'");
    target.mCompanyAddress = finder.castView(view, R.id.company_address, "field 'mCompanyAddress'");
    view = finder.findRequiredView(source, R.id.rl_collection, "field 'mRlCollection' and method 'onViewClicked'");
    target.mRlCollection = finder.castView(view, R.id.rl_collection, "field 'mRlCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'mTvCollection'");
    target.mTvCollection = finder.castView(view, R.id.tv_collection, "field 'mTvCollection'");
    // castView casts to whatever type the activity declares for mWebView, so changing the view
    // class in the layout means changing that field too.
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.store_rating_bar, "field 'mTvStoreBar'");
    target.mTvStoreBar = finder.castView(view, R.id.store_rating_bar, "field 'mTvStoreBar'");
    view = finder.findRequiredView(source, R.id.tv_praise_rate, "field 'mTvPraiseRate'");
    target.mTvPraiseRate = finder.castView(view, R.id.tv_praise_rate, "field 'mTvPraiseRate'");
    view = finder.findRequiredView(source, R.id.tv_dd_collection, "field 'mTvAddCollection'");
    target.mTvAddCollection = finder.castView(view, R.id.tv_dd_collection, "field 'mTvAddCollection'");
    view = finder.findRequiredView(source, R.id.tv_abolish_collection, "field 'mTvAbolishCollection'");
    target.mTvAbolishCollection = finder.castView(view, R.id.tv_abolish_collection, "field 'mTvAbolishCollection'");
    // The view with id iv_store_logo is stored in mTvStoreLogo; the cast follows the field's
    // declared type, not its name.
    view = finder.findRequiredView(source, R.id.iv_store_logo, "field 'mTvStoreLogo'");
    target.mTvStoreLogo = finder.castView(view, R.id.iv_store_logo, "field 'mTvStoreLogo'");
    view = finder.findRequiredView(source, R.id.tv_goods_store_title, "field 'mTvStoreTitle'");
    target.mTvStoreTitle = finder.castView(view, R.id.tv_goods_store_title, "field 'mTvStoreTitle'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
  }

  /**
   * Only the references are cleared. The click listeners set in bind stay on the views and still
   * hold target until those views are released.
   */
  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mStoreDeliverycredit = null;
    target.mStoreDesccredit = null;
    target.mStoreServicecredit = null;
    target.mRegtime = null;
    target.mCompanyPhone = null;
    target.mMonthCount = null;
    target.mStoreIntroduce = null;
    target.mRecycleImage = null;
    target.mRecycleList = null;
    target.mLyShare = null;
    target.mStoreClassNames = null;
    target.mCompanyAddress = null;
    target.mRlCollection = null;
    target.mTvCollection = null;
    target.mWebView = null;
    target.tvMore = null;
    target.mTvStoreBar = null;
    target.mTvPraiseRate = null;
    target.mTvAddCollection = null;
    target.mTvAbolishCollection = null;
    target.mTvStoreLogo = null;
    target.mTvStoreTitle = null;
    target.mTvNum = null;
  }
}
