/*
 * Drives the order-confirmation screen: each public method sends one request through
 * Net.getUserApiIml() and hands the parsed reply back to the view. getCoupon and calculateMoney go
 * through the generic bindDataToView. confirmOrder, getStatgeInfo and getLbfUrl cast baseView to
 * SureOrderActivity, so the presenter must be built with that activity before they are called.
 * requestNetData loads nothing, so all screen data comes from these explicit calls.
 */
package com.dalrania.kaibei.ui.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.CalculateMoneyBean;
import com.dalrania.kaibei.bean.CreatOrderBean;
import com.dalrania.kaibei.bean.LebfBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.OrderCouponBean;
import com.dalrania.kaibei.bean.StatgeBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.SureOrderActivity;
import com.dalrania.kaibei.utils.TokenUtils;

public class SureOrderPersenter extends BasePresenterIml<NetBean> {

    public SureOrderPersenter(BaseView baseView) {
        super(baseView);
    }


    /**
     * The screen goes straight to its content state; nothing is fetched until one of the methods
     * below is called.
     */
    @Override
    protected void requestNetData() {
        showSuccessView();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    /**
     * The coupon reply and the CalculateMoneyBean from calculateMoney both arrive through
     * bindDataToView, so the bean type is what tells the two apart on the view side.
     */
    public void getCoupon(String token) {
        Net.getUserApiIml().getOrderCoupon(token, new NetSubscriber<>(new SubscriberListener<OrderCouponBean>(baseView) {

            @Override
            public void onNext(OrderCouponBean netBean) {
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));

    }




    /**
     * On failure the base listener handles the error first, then the success view is shown again
     * and the error is logged, so a pricing failure does not leave the screen in a non-content
     * state.
     */
    public void calculateMoney(String details, int contactId) {
        Net.getUserApiIml().calculateMoney(details, contactId, new NetSubscriber<>(new SubscriberListener<CalculateMoneyBean>(baseView) {
            @Override
            public void onNext(CalculateMoneyBean netBean) {
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showSuccessView();
                Log.v("ssss", "sssssssssss失败" + e);
            }
        }));

    }


    /**
     * For example, a null or "" invoiceId is sent as "0" while "12" is sent unchanged. The created
     * order goes to SureOrderActivity.creatOrder, so a baseView of any other type makes the cast
     * throw ClassCastException.
     */
    public void confirmOrder(String detailsList, String discountsJson, String memo, String invoiceId, String contactId) {
        // an absent invoice is sent as "0"
        Net.getUserApiIml().confirmOrder(detailsList, discountsJson, memo, TextUtils.isEmpty(invoiceId) ? "0" : invoiceId, "1", contactId, new NetSubscriber<>(new SubscriberListener<CreatOrderBean>(baseView) {
            @Override
            public void onNext(CreatOrderBean netBean) {
                ((SureOrderActivity) baseView).creatOrder(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("sss", "sssss" + e);
            }
        }));
    }

    /**
     * Only the poundage field of the reply's data reaches the view, through
     * SureOrderActivity.setStatge; the rest of the StatgeBean is discarded.
     */
    public void getStatgeInfo(String money, String num) {
        Net.getUserApiIml().getStatgeInfo(money, num, new NetSubscriber<>(new SubscriberListener<StatgeBean>(baseView) {
            @Override
            public void onNext(StatgeBean netBean) {
                ((SureOrderActivity) baseView).setStatge(netBean.getData().getPoundage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showSuccessView();
            }
        }));
    }

    /**
     * Unlike getCoupon, the token is not a parameter here; it is read from TokenUtils at call
     * time. The whole LebfBean is passed to SureOrderActivity.jumLbf.
     */
    public void getLbfUrl(String orderId,String num){
        Net.getUserApiIml().getLbfUrl(orderId, num, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<LebfBean>(baseView) {
            @Override
            public void onNext(LebfBean netBean) {
                ((SureOrderActivity)baseView).jumLbf(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showSuccessView();
            }
        }));
    }


    /**
     * Left empty, so calls to showErrorStateView have no visible effect for this presenter.
     */
    @Override
    public void showErrorStateView() {

    }
}
