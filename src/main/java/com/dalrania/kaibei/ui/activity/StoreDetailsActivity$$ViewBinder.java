/*
 * Fills the store-details activity's view fields from an inflated layout and wires its click
 * handlers. bind looks up each id in source, casts the view to the field's type and assigns it to
 * target. Five ids also get a debouncing click listener that forwards to target.onViewClicked,
 * which switches on the view id. Two of those five, ly_share and tv_buy, get only a listener and
 * no field. unbind reverses the field assignments by nulling them.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.youth.banner.Banner;

/**
 * T is bounded by StoreDetailsActivity so this class can write the activity's package-visible
 * fields directly. That is why the bound fields there cannot be private.
 */
public class StoreDetailsActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activity.StoreDetailsActivity> implements ButterKnife.ViewBinder<T> {


    /**
     * Looks up views in a fixed order and stops at the first failure. Fields assigned before a
     * missing or mistyped view keep their values, and later ones stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Scratch reference, reused for every lookup so that each listener is attached to the view
        // found just before it.
        View view;
        // findRequiredView fails rather than returning null when the id is absent. The quoted
        // description names the field in that failure.
        view = finder.findRequiredView(source, R.id.tl_title, "field 'mTlTitle'");
        // castView converts the found view to the field's declared type, TitleLayout here. A
        // layout whose view type differs fails at this point, not later at use.
        target.mTlTitle = finder.castView(view, R.id.tl_title, "field 'mTlTitle'");
        view = finder.findRequiredView(source, R.id.tv_store_type1, "field 'mTvStoreType1'");
        target.mTvStoreType1 = finder.castView(view, R.id.tv_store_type1, "field 'mTvStoreType1'");
        view = finder.findRequiredView(source, R.id.tv_store_type2, "field 'mTvStoreType2'");
        target.mTvStoreType2 = finder.castView(view, R.id.tv_store_type2, "field 'mTvStoreType2'");
        view = finder.findRequiredView(source, R.id.store_banner, "field 'mStoreBanner'");
        target.mStoreBanner = finder.castView(view, R.id.store_banner, "field 'mStoreBanner'");
        view = finder.findRequiredView(source, R.id.tv_store_title, "field 'mTvStoreTitle'");
        target.mTvStoreTitle = finder.castView(view, R.id.tv_store_title, "field 'mTvStoreTitle'");
        view = finder.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'");
        target.mRatingBar = finder.castView(view, R.id.rating_bar, "field 'mRatingBar'");
        view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
        target.mTvScore = finder.castView(view, R.id.tv_score, "field 'mTvScore'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
        target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
        view = finder.findRequiredView(source, R.id.tv_store_address, "field 'mTvStoreAddress'");
        target.mTvStoreAddress = finder.castView(view, R.id.tv_store_address, "field 'mTvStoreAddress'");
        view = finder.findRequiredView(source, R.id.tv_store_phone, "field 'mTvStorePhone'");
        target.mTvStorePhone = finder.castView(view, R.id.tv_store_phone, "field 'mTvStorePhone'");
        // The description names both the field and the method because this view gets a field and a
        // listener.
        view = finder.findRequiredView(source, R.id.ly_navigation, "field 'mLyNavigation' and method 'onViewClicked'");
        target.mLyNavigation = finder.castView(view, R.id.ly_navigation, "field 'mLyNavigation'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // Passes the clicked view itself. onViewClicked tells navigation, call, share, buy
                // and favorite apart only by its id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_call_store, "field 'mLyCallStore' and method 'onViewClicked'");
        target.mLyCallStore = finder.castView(view, R.id.ly_call_store, "field 'mLyCallStore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // These three are bound as ViewStub objects. After the activity inflates a stub, the field
        // still refers to the stub, not to the inflated layout.
        view = finder.findRequiredView(source, R.id.sub_coupon, "field 'mSubCoupon'");
        target.mSubCoupon = finder.castView(view, R.id.sub_coupon, "field 'mSubCoupon'");
        view = finder.findRequiredView(source, R.id.sub_service, "field 'mSubService'");
        target.mSubService = finder.castView(view, R.id.sub_service, "field 'mSubService'");
        view = finder.findRequiredView(source, R.id.sub_comment, "field 'mSubComment'");
        target.mSubComment = finder.castView(view, R.id.sub_comment, "field 'mSubComment'");
        view = finder.findRequiredView(source, R.id.ly_coupon, "field 'mLyCoupon'");
        target.mLyCoupon = finder.castView(view, R.id.ly_coupon, "field 'mLyCoupon'");
        view = finder.findRequiredView(source, R.id.tv_all_order, "field 'mTvAllOrder'");
        target.mTvAllOrder = finder.castView(view, R.id.tv_all_order, "field 'mTvAllOrder'");
        view = finder.findRequiredView(source, R.id.tv_all_comment_num, "field 'mTvAllCommentNum'");
        target.mTvAllCommentNum = finder.castView(view, R.id.tv_all_comment_num, "field 'mTvAllCommentNum'");
        view = finder.findRequiredView(source, R.id.tv_store_time, "field 'mTvStoreTime'");
        target.mTvStoreTime = finder.castView(view, R.id.tv_store_time, "field 'mTvStoreTime'");
        view = finder.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance'");
        target.mTvDistance = finder.castView(view, R.id.tv_distance, "field 'mTvDistance'");
        view = finder.findRequiredView(source, R.id.tv_collection, "field 'mTvCollection' and method 'onViewClicked'");
        target.mTvCollection = finder.castView(view, R.id.tv_collection, "field 'mTvCollection'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_nodata, "field 'mLyNodata'");
        target.mLyNodata = finder.castView(view, R.id.ly_nodata, "field 'mLyNodata'");
        view = finder.findRequiredView(source, R.id.ly_store_info, "field 'mLyStoreInfo'");
        target.mLyStoreInfo = finder.castView(view, R.id.ly_store_info, "field 'mLyStoreInfo'");
        view = finder.findRequiredView(source, R.id.tv_all_cost, "field 'mTvAllCost'");
        target.mTvAllCost = finder.castView(view, R.id.tv_all_cost, "field 'mTvAllCost'");
        view = finder.findRequiredView(source, R.id.tv_all_prime_cost, "field 'mTvAllPrimeCost'");
        target.mTvAllPrimeCost = finder.castView(view, R.id.tv_all_prime_cost, "field 'mTvAllPrimeCost'");
        // ly_share and tv_buy are bound only for clicks, so unbind has nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.ly_share, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls every field that bind assigned, in the same order. The listeners set in bind are left
     * on their views.
     */
    @Override
    public void unbind(T target) {
        target.mTlTitle = null;
        target.mTvStoreType1 = null;
        target.mTvStoreType2 = null;
        target.mStoreBanner = null;
        target.mTvStoreTitle = null;
        target.mRatingBar = null;
        target.mTvScore = null;
        target.mTvNum = null;
        target.mTvStoreAddress = null;
        target.mTvStorePhone = null;
        target.mLyNavigation = null;
        target.mLyCallStore = null;
        target.mSubCoupon = null;
        target.mSubService = null;
        target.mSubComment = null;
        target.mLyCoupon = null;
        target.mTvAllOrder = null;
        target.mTvAllCommentNum = null;
        target.mTvStoreTime = null;
        target.mTvDistance = null;
        target.mTvCollection = null;
        target.mLyNodata = null;
        target.mLyStoreInfo = null;
        target.mTvAllCost = null;
        target.mTvAllPrimeCost = null;
    }
}
