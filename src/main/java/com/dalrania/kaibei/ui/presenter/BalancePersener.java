/*
 * Runs the balance top-up screen. The initial load fetches the recharge options and the payment
 * methods in two independent requests, and both replies go through bindDataToView. getPayOrder
 * then creates a top-up order and hands its id to BalanceActivity, and getPayMentPwd fetches the
 * payment-password state for the same activity. Both later calls cast the view to BalanceActivity.
 */
package com.dalrania.kaibei.ui.presenter;

import android.text.TextUtils;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.BanancePayOrderBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.PayTypeBean;
import com.dalrania.kaibei.bean.PaymentPwdBean;
import com.dalrania.kaibei.bean.RechargeBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.BalanceActivity;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;

public class BalancePersener extends BasePresenterIml<NetBean> {


    public BalancePersener(BaseView baseView) {
        super(baseView);
    }


    @Override
    protected void loadChildMoreNetData() {

    }

    /**
     * The two requests are not chained, so their replies may arrive in either order. The view
     * receives RechargeBean and PayTypeBean through the same binding call.
     */
    @Override
    protected void requestNetData() {
        /*
        *充值数据
         */
        Net.getMainApiIml().getBalanceConfig(new NetSubscriber(new SubscriberListener<RechargeBean>(baseView) {
            @Override
            public void onNext(RechargeBean netBean) {
                bindDataToView(netBean);

            }

        }));

        /*
        *支付方式
         */
        Net.getMainApiIml().getPayType(new NetSubscriber(new SubscriberListener<PayTypeBean>(baseView) {
            @Override
            public void onNext(PayTypeBean netBean) {
                bindDataToView(netBean);
            }
        }));
    }

    @Override
    public void showErrorStateView() {

    }

    /*
   * 得到预存款充值订单
    */
    public void getPayOrder(String pdr_amount) {
        Net.getUserApiIml().getPayOrder(pdr_amount, TokenUtils.getToken(), "1", new NetSubscriber(new SubscriberListener<BanancePayOrderBean>(baseView) {
            @Override
            public void onNext(BanancePayOrderBean netBean) {
                // A missing data object or an empty order id counts as failure. The server message
                // is then shown as a toast with a leading space, and no order id is passed on.
                if (netBean.getData() == null || TextUtils.isEmpty(netBean.getData().getOrderId())) {
                    ToastUtils.showMsg(" " + netBean.getMsg());
                } else {
                    ((BalanceActivity) baseView).setOrderId(netBean.getData().getOrderId());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the default error handling, the success view is shown again.
                showSuccessView();
            }

        }));
    }

    /*
    * 查询支付密码
    */
    public void getPayMentPwd() {
        Net.getMainApiIml().getPayMentPwd(TokenUtils.getToken(), new NetSubscriber(new SubscriberListener<PaymentPwdBean>(baseView) {
            @Override
            public void onNext(PaymentPwdBean netBean) {
                ((BalanceActivity) baseView).setPay(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Calls this class's showErrorStateView, whose body is empty, so only the default
                // error handling does anything.
                showErrorStateView();
            }


        }));
    }
}
