/*
 * Connects the order-confirmation layout to a SureOrderActivity. bind looks up each view by id
 * through the Finder, casts it to the type of the matching field and stores it on the target. For
 * nine of the views it also installs a click listener that forwards to the activity's single
 * onViewClicked(View) handler. unbind later sets every field that bind filled back to null. bind
 * has to run after the layout exists in source, because every lookup is a required one, and the
 * fields are unusable until it has run.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

/**
 * T is bounded by SureOrderActivity so the binder can assign that activity's package-visible
 * fields directly; the same binder also serves any subclass.
 */
public class SureOrderActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activity.SureOrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is where the views are searched and finder decides how. target is final because the
     * anonymous click listeners below capture it and call back into it long after bind returns.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and each assignment overwrites it, so a listener
        // must be attached before the next lookup replaces view.
        View view;
        // The last argument only names the member for the error raised when the id is missing or
        // the view has another type; it has no effect when binding succeeds.
        view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
        target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
        // The description names both the field and the handler because this view is stored and is
        // also a click source. The listener below is attached to this same view object.
        view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
        target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
        // ButterKnife's debouncing listener ignores further taps until the main thread has had a
        // turn after an accepted one, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                // Every clickable view ends in the same handler with itself as the argument. The
                // activity tells them apart by view id, so a new clickable view also needs a case
                // there.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_all_price, "field 'mTvAllPrice'");
        target.mTvAllPrice = finder.castView(view, R.id.tv_all_price, "field 'mTvAllPrice'");
        view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'");
        target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
        view = finder.findRequiredView(source, R.id.tv_all_goods_num, "field 'mTvAllGoodsNum'");
        target.mTvAllGoodsNum = finder.castView(view, R.id.tv_all_goods_num, "field 'mTvAllGoodsNum'");
        view = finder.findRequiredView(source, R.id.tv_kd_price, "field 'mTvKdPrice'");
        target.mTvKdPrice = finder.castView(view, R.id.tv_kd_price, "field 'mTvKdPrice'");
        view = finder.findRequiredView(source, R.id.tv_invoice_text, "field 'mTvInvoiceText'");
        target.mTvInvoiceText = finder.castView(view, R.id.tv_invoice_text, "field 'mTvInvoiceText'");
        // The whole invoice row, not just its text, is the click target; mTvInvoiceText above is
        // display-only.
        view = finder.findRequiredView(source, R.id.ly_invoice, "field 'mLyInvoice' and method 'onViewClicked'");
        target.mLyInvoice = finder.castView(view, R.id.ly_invoice, "field 'mLyInvoice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_save_money, "field 'mTvSaveMoney'");
        target.mTvSaveMoney = finder.castView(view, R.id.tv_save_money, "field 'mTvSaveMoney'");
        // This coupon row and ly_coupon_volume below each get their own listener but land in the
        // same handler, where their ids choose which offer list the dialog shows.
        view = finder.findRequiredView(source, R.id.ly_act_coupon, "field 'mLyActCoupon' and method 'onViewClicked'");
        target.mLyActCoupon = finder.castView(view, R.id.ly_act_coupon, "field 'mLyActCoupon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The id and the field are spelled differently and both spellings are used as written. A
        // rename must also change the field declaration in the activity and the matching unbind
        // line.
        view = finder.findRequiredView(source, R.id.ly_act_reducted_money, "field 'mLyActRedutedMoney'");
        target.mLyActRedutedMoney = finder.castView(view, R.id.ly_act_reducted_money, "field 'mLyActRedutedMoney'");
        view = finder.findRequiredView(source, R.id.tv_coupon_info, "field 'mTvCouponInfo'");
        target.mTvCouponInfo = finder.castView(view, R.id.tv_coupon_info, "field 'mTvCouponInfo'");
        view = finder.findRequiredView(source, R.id.ly_coupon_volume, "field 'mLyCouponVolume' and method 'onViewClicked'");
        target.mLyCouponVolume = finder.castView(view, R.id.ly_coupon_volume, "field 'mLyCouponVolume'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The message EditText is bound only so its text can be read. Taps on the surrounding
        // ly_message row are what reach the handler.
        view = finder.findRequiredView(source, R.id.et_message, "field 'mEtMessage'");
        target.mEtMessage = finder.castView(view, R.id.et_message, "field 'mEtMessage'");
        view = finder.findRequiredView(source, R.id.ly_message, "field 'mLyMessage' and method 'onViewClicked'");
        target.mLyMessage = finder.castView(view, R.id.ly_message, "field 'mLyMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
        target.mTvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
        view = finder.findRequiredView(source, R.id.tv_service_price, "field 'mTvServicePrice'");
        target.mTvServicePrice = finder.castView(view, R.id.tv_service_price, "field 'mTvServicePrice'");
        view = finder.findRequiredView(source, R.id.tv_act_reduction_money, "field 'mTvActReductionMoney'");
        target.mTvActReductionMoney = finder.castView(view, R.id.tv_act_reduction_money, "field 'mTvActReductionMoney'");
        view = finder.findRequiredView(source, R.id.tv_coupon_money, "field 'mTvCouponMoney'");
        target.mTvCouponMoney = finder.castView(view, R.id.tv_coupon_money, "field 'mTvCouponMoney'");
        view = finder.findRequiredView(source, R.id.tv_actual_money, "field 'mTvActualMoney'");
        target.mTvActualMoney = finder.castView(view, R.id.tv_actual_money, "field 'mTvActualMoney'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
        target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
        view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'mTvPhoneNum'");
        target.mTvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'mTvPhoneNum'");
        view = finder.findRequiredView(source, R.id.tv_contacts_address, "field 'mTvContactsAddress'");
        target.mTvContactsAddress = finder.castView(view, R.id.tv_contacts_address, "field 'mTvContactsAddress'");
        // rl_address is the filled-in contact card and tv_address the empty-state prompt. The
        // activity makes only one of them visible and sends both to the same case.
        view = finder.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onViewClicked'");
        target.mRlAddress = finder.castView(view, R.id.rl_address, "field 'mRlAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_goods, "field 'mLyGoods'");
        target.mLyGoods = finder.castView(view, R.id.ly_goods, "field 'mLyGoods'");
        view = finder.findRequiredView(source, R.id.ly_service, "field 'mLyService'");
        target.mLyService = finder.castView(view, R.id.ly_service, "field 'mLyService'");
        view = finder.findRequiredView(source, R.id.tv_logistice_price, "field 'mTvLogisticePrice'");
        target.mTvLogisticePrice = finder.castView(view, R.id.tv_logistice_price, "field 'mTvLogisticePrice'");
        view = finder.findRequiredView(source, R.id.ly_logistice, "field 'mLyLogistice'");
        target.mLyLogistice = finder.castView(view, R.id.ly_logistice, "field 'mLyLogistice'");
        // Tapping the picture strip's row opens the full item list. The RecyclerView mRvContent
        // inside that row gets no listener of its own here.
        view = finder.findRequiredView(source, R.id.ly_goods_pic, "field 'mLyGoodsPic' and method 'onViewClicked'");
        target.mLyGoodsPic = finder.castView(view, R.id.ly_goods_pic, "field 'mLyGoodsPic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_pay_type, "field 'mLyPayType' and method 'onViewClicked'");
        target.mLyPayType = finder.castView(view, R.id.ly_pay_type, "field 'mLyPayType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The installment rows below are bound unconditionally and the activity only changes their
        // visibility, so they must exist in the layout even when installments are unavailable.
        view = finder.findRequiredView(source, R.id.ly_lbf_pay, "field 'mLyLbfPay'");
        target.mLyLbfPay = finder.castView(view, R.id.ly_lbf_pay, "field 'mLyLbfPay'");
        view = finder.findRequiredView(source, R.id.ly_lbf_statge_pay, "field 'mLyLbfStatgePay'");
        target.mLyLbfStatgePay = finder.castView(view, R.id.ly_lbf_statge_pay, "field 'mLyLbfStatgePay'");
        view = finder.findRequiredView(source, R.id.tv_lbf_info, "field 'mTvLbfInfo'");
        target.mTvLbfInfo = finder.castView(view, R.id.tv_lbf_info, "field 'mTvLbfInfo'");
        view = finder.findRequiredView(source, R.id.ly_service_charge, "field 'mLyServiceCharge'");
        target.mLyServiceCharge = finder.castView(view, R.id.ly_service_charge, "field 'mLyServiceCharge'");
        view = finder.findRequiredView(source, R.id.tv_service_charge, "field 'mTvServiceCharge'");
        target.mTvServiceCharge = finder.castView(view, R.id.tv_service_charge, "field 'mTvServiceCharge'");
        view = finder.findRequiredView(source, R.id.ly_coupon_money, "field 'mLyCouponMoney'");
        target.mLyCouponMoney = finder.castView(view, R.id.ly_coupon_money, "field 'mLyCouponMoney'");
        view = finder.findRequiredView(source, R.id.tv_goodsandservice_explain, "field 'mTvGoodsAndServiceExPlain'");
        target.mTvGoodsAndServiceExPlain = finder.castView(view, R.id.tv_goodsandservice_explain, "field 'mTvGoodsAndServiceExPlain'");
        view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'");
        target.mTvPayType = finder.castView(view, R.id.tv_pay_type, "field 'mTvPayType'");
        // The submit button is bound only for its click and has no field, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.tv_confirm_order, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the same fields bind assigned, so the activity stops referencing its views after
     * unbinding. Listeners attached in bind stay on the views themselves.
     */
    @Override public void unbind(T target) {
        target.mLyTitle = null;
        target.mTvAddress = null;
        target.mTvAllPrice = null;
        target.mRvContent = null;
        target.mTvAllGoodsNum = null;
        target.mTvKdPrice = null;
        target.mTvInvoiceText = null;
        target.mLyInvoice = null;
        target.mTvSaveMoney = null;
        target.mLyActCoupon = null;
        target.mLyActRedutedMoney = null;
        target.mTvCouponInfo = null;
        target.mLyCouponVolume = null;
        target.mEtMessage = null;
        target.mLyMessage = null;
        target.mTvGoodsPrice = null;
        target.mTvServicePrice = null;
        target.mTvActReductionMoney = null;
        target.mTvCouponMoney = null;
        target.mTvActualMoney = null;
        target.mTvUserName = null;
        target.mTvPhoneNum = null;
        target.mTvContactsAddress = null;
        target.mRlAddress = null;
        target.mLyGoods = null;
        target.mLyService = null;
        target.mTvLogisticePrice = null;
        target.mLyLogistice = null;
        target.mLyGoodsPic = null;
        target.mLyPayType = null;
        target.mLyLbfPay = null;
        target.mLyLbfStatgePay = null;
        target.mTvLbfInfo = null;
        target.mLyServiceCharge = null;
        target.mTvServiceCharge = null;
        target.mLyCouponMoney = null;
        target.mTvGoodsAndServiceExPlain = null;
        target.mTvPayType = null;
    }
}
