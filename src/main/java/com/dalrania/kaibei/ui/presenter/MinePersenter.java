/*
 * Feeds a user account screen with balance, profile and order-count data. Each is fetched only
 * while TokenUtils holds a non-empty token. requestNetData shows the success view first and then
 * loads the balance. getUserInfo and getOrderNum are separate calls the view makes itself, and all
 * three replies go through bindDataToView as different bean types.
 */
package com.dalrania.kaibei.ui.presenter;

import android.text.TextUtils;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.MoneyCounpBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.OrderNumBean;
import com.dalrania.kaibei.bean.UserInfoBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.utils.TokenUtils;

public class MinePersenter extends BasePresenterIml<NetBean> {


    public MinePersenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        showSuccessView();
        // TextUtils.isEmpty treats both null and "" as no token, so without a token the page shows
        // without any request being sent.
        if (!TextUtils.isEmpty(TokenUtils.getToken())) {
            Net.getUserApiIml().getBalance(TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<MoneyCounpBean>(baseView) {
                @Override
                public void onNext(MoneyCounpBean netBean) {
                    bindDataToView(netBean);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // showErrorStateView is empty in this class, so a balance failure is handled
                    // only by the base listener.
                    showErrorStateView();
                }
            }));
        }

    }

    public void getUserInfo() {
        if (!TextUtils.isEmpty(TokenUtils.getToken()))
            Net.getUserApiIml().getUserInfo(TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<UserInfoBean>(baseView) {
                @Override
                public void onNext(UserInfoBean netBean) {
                    bindDataToView(netBean);
                }
            }));
    }

    public void getOrderNum() {
        if (!TextUtils.isEmpty(TokenUtils.getToken())) {
            // This request carries no token argument; the token is used only for the check above.
            Net.getUserApiIml().getOrderNum(new NetSubscriber<>(new SubscriberListener<OrderNumBean>(baseView) {
                @Override
                public void onNext(OrderNumBean netBean) {
                    bindDataToView(netBean);
                }
            }));
        }
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }
}
