/*
 * Drives a payment screen built on KbPayActivity. requestNetData loads the available pay types and
 * getMoney loads the balance, both through bindDataToView, so the view tells them apart by bean
 * type. The other methods start a payment or fetch the payment-password bean, and they call back
 * into the activity by casting baseView, so the presenter must be built with that activity. Each
 * request reads the current token at call time.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.MoneyCounpBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.PayBean;
import com.dalrania.kaibei.bean.PayTypeBean;
import com.dalrania.kaibei.bean.PayWxBean;
import com.dalrania.kaibei.bean.PaymentPwdBean;
import com.dalrania.kaibei.bean.YlBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.KbPayActivity;
import com.dalrania.kaibei.utils.TokenUtils;

public class PayPensenter extends BasePresenterIml<NetBean> {


    public PayPensenter(BaseView baseView) {
        super(baseView);
    }


    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    protected void requestNetData() {
        Net.getMainApiIml().getPayType(new NetSubscriber<>(new SubscriberListener<PayTypeBean>(baseView) {
            @Override
            public void onNext(PayTypeBean netBean) {
                bindDataToView(netBean);
            }
        }));
    }

    @Override
    public void showErrorStateView() {

    }

    public void getMoney() {
        Net.getUserApiIml().getBalance(TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<MoneyCounpBean>(baseView) {
            @Override
            public void onNext(MoneyCounpBean netBean) {
                bindDataToView(netBean);
            }
        }));
    }

    /**
     * The result handler is chosen by the payment argument: "1" goes to pay and "2" to payAli. Any
     * other value gets no callback at all, though the request is still sent.
     */
    public void pay(String orderId, final String payment, String pwd) {
        Net.getMainApiIml().pay(orderId, TokenUtils.getToken(), payment, pwd, new NetSubscriber<>(new SubscriberListener<PayBean>(baseView) {
            @Override
            public void onNext(PayBean netBean) {
                if ("1".equals(payment)) {
                    ((KbPayActivity) baseView).pay(netBean);
                } else if ("2".equals(payment)) {
                    ((KbPayActivity) baseView).payAli(netBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Unlike pay, this sends no password, and it passes every reply straight to payWx without
     * checking a status.
     */
    public void paywx(String orderId, final String payment) {
        Net.getMainApiIml().paywx(orderId, TokenUtils.getToken(), payment, new NetSubscriber<>(new SubscriberListener<PayWxBean>(baseView) {
            @Override
            public void onNext(PayWxBean netBean) {
                ((KbPayActivity) baseView).payWx(netBean);
            }
        }));
    }

    /**
     * showSuccessView is called on both the success and the error path; only a successful reply
     * reaches payYl.
     */
    public void payyl(String orderId, String payment) {
        Net.getMainApiIml().payyl(orderId, TokenUtils.getToken(), payment, new NetSubscriber<>(new SubscriberListener<YlBean>(baseView) {
            @Override
            public void onNext(YlBean netBean) {
                showSuccessView();
                ((KbPayActivity) baseView).payYl(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showSuccessView();
            }
        }));
    }

    /**
     * The reply is handed to setPay as received. On failure, the listener's default handling runs
     * before showErrorStateView, which is empty in this presenter.
     */
    public void getPayMentPwd() {
        Net.getMainApiIml().getPayMentPwd(TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<PaymentPwdBean>(baseView) {
            @Override
            public void onNext(PaymentPwdBean netBean) {
                ((KbPayActivity) baseView).setPay(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorStateView();
            }
        }));

    }
}
