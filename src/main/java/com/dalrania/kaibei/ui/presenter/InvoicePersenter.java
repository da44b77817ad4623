/*
 * Supports an invoice screen. requestNetData shows the success view at once and fires two
 * independent requests with the token: user info and the user's invoice list, both delivered
 * through bindDataToView. creatInvoice submits a new invoice. getInvoiceInfo loads one invoice by
 * id and passes its data straight to InvoiceActivity.setDate, so for that call the view must be
 * that activity.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.InvoiceBean;
import com.dalrania.kaibei.bean.InvoiceInfoBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.UserInfoBean;
import com.dalrania.kaibei.bean.UserInvoiceListBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.InvoiceActivity;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;

public class InvoicePersenter extends BasePresenterIml<NetBean> {


    public InvoicePersenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        // Content is shown before either reply, so the page does not wait on them. The two
        // requests run in parallel and may complete in either order.
        showSuccessView();
        Net.getUserApiIml().getUserInfo(TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<UserInfoBean>(baseView) {
            @Override
            public void onNext(UserInfoBean netBean) {
                bindDataToView(netBean);
            }
        }));
        Net.getMainApiIml().getUserInvoiceList(TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<UserInvoiceListBean>(baseView) {
            @Override
            public void onNext(UserInvoiceListBean netBean) {
                bindDataToView(netBean);
            }
        }));
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    /**
     * Here the token is supplied by the caller rather than read through TokenUtils as in
     * requestNetData.
     */
    public void creatInvoice(String textNum, String title, String token, int openType, String invoiceContent, String invoiceType) {
        Net.getMainApiIml().creatInvoice(textNum, title, token, openType, invoiceContent, invoiceType, new NetSubscriber<>(new SubscriberListener<InvoiceBean>(baseView) {
            @Override
            public void onNext(InvoiceBean netBean) {
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the view is switched back to its success state and a toast asks the
                // user to retry the request.
                super.onError(e);
                showSuccessView();
                ToastUtils.showMsg("网络请求失败，请重试！");
            }
        }));
    }

    public void getInvoiceInfo(String id) {
        // Only getData() of the reply is passed to the activity, not the whole bean.
        Net.getMainApiIml().getInvoiceInfo(id, new NetSubscriber<>(new SubscriberListener<InvoiceInfoBean>(baseView) {
            @Override
            public void onNext(InvoiceInfoBean netBean) {
                ((InvoiceActivity) baseView).setDate(netBean.getData());
            }
        }));
    }
}
