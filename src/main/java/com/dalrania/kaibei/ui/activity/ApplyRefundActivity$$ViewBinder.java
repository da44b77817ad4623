/*
 * Attaches the refund screen's views to an ApplyRefundActivity and detaches them again. bind finds
 * each required view by id in source and casts it into the matching field of the target. It also
 * gives three of those views, the refund type, the refund reason and the confirm button, a
 * debouncing listener that forwards the click to the target's onViewClicked. unbind sets every
 * field that bind assigned back to null, so the target no longer holds those views.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

/**
 * Typed on the activity or a subclass, so the binder can write the activity's package-private view
 * fields directly.
 */
public class ApplyRefundActivity$$ViewBinder<T extends ApplyRefundActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
        target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");

        view = finder.findRequiredView(source, R.id.tv_goods_status, "field 'mTvGoodsStatus'");
        target.mTvGoodsStatus = finder.castView(view, R.id.tv_goods_status, "field 'mTvGoodsStatus'");

        view = finder.findRequiredView(source, R.id.tv_service_status, "field 'mTvServiceStatus'");
        target.mTvServiceStatus = finder.castView(view, R.id.tv_service_status, "field 'mTvServiceStatus'");

        view = finder.findRequiredView(source, R.id.tv_refund_type, "field 'mTvRefundType' and method 'onViewClicked'");
        target.mTvRefundType = finder.castView(view, R.id.tv_refund_type, "field 'mTvRefundType'");
        // The view was found before the cast, so the listener sits on the same view that was
        // stored in mTvRefundType. Clicks that follow one another too quickly are dropped before
        // they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        view = finder.findRequiredView(source, R.id.tv_refund_goods_reason, "field 'mTvRefundGoodsReason' and method 'onViewClicked'");
        target.mTvRefundGoodsReason = finder.castView(view, R.id.tv_refund_goods_reason, "field 'mTvRefundGoodsReason'");
        // The listener is the same as the one on the refund-type view. The activity tells the
        // three clicked views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        view = finder.findRequiredView(source, R.id.tv_goods_pricee, "field 'mTvGoodsPricee'");
        target.mTvGoodsPricee = finder.castView(view, R.id.tv_goods_pricee, "field 'mTvGoodsPricee'");

        view = finder.findRequiredView(source, R.id.et_service_price, "field 'mEtServicePrice'");
        target.mEtServicePrice = finder.castView(view, R.id.et_service_price, "field 'mEtServicePrice'");

        view = finder.findRequiredView(source, R.id.et_logistics_price, "field 'mEtLogisticsPrice'");
        target.mEtLogisticsPrice = finder.castView(view, R.id.et_logistics_price, "field 'mEtLogisticsPrice'");

        view = finder.findRequiredView(source, R.id.et_msg, "field 'mEtMsg'");
        target.mEtMsg = finder.castView(view, R.id.et_msg, "field 'mEtMsg'");


        view = finder.findRequiredView(source, R.id.rv_pic, "field 'mRvPic'");
        target.mRvPic = finder.castView(view, R.id.rv_pic, "field 'mRvPic'");

        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
        // Tapping confirm also goes to onViewClicked, which then starts validation and submission.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }


    /**
     * Nulls the same eleven fields that bind set. Any field added to bind needs a matching line
     * here.
     */
    @Override
    public void unbind(T target) {
        target.mLyTitle = null;
        target.mTvGoodsStatus = null;
        target.mTvServiceStatus = null;
        target.mTvRefundType = null;
        target.mTvRefundGoodsReason = null;
        target.mTvGoodsPricee = null;
        target.mEtServicePrice = null;
        target.mEtLogisticsPrice = null;
        target.mEtMsg = null;
        target.mRvPic = null;
        target.mTvConfirm = null;
    }
}
