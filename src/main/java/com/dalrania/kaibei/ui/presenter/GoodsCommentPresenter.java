/*
 * Submits an order review. Refresh only shows the success view. comment sends the order id, image,
 * text, three scores and the anonymity flag, then passes the reply to bindDataToView.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class GoodsCommentPresenter extends BasePresenterIml<NetBean> {
    public GoodsCommentPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        showSuccessView();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    public void comment(String orderId, String image, String content, String serviceAttitudeScore,
                        String shopScore, String serviceQualityScore, String isanonymous) {
        // No token argument is passed. The scores and the anonymity flag are sent as strings
        // exactly as the caller gives them.
        Net.getUserApiIml().comment(orderId, image, content, serviceAttitudeScore, shopScore, serviceQualityScore, isanonymous,  new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                bindDataToView(netBean);
            }
        }));
    }
}
