/*
 * Fetches the ordertack data for the order id given at construction from the main API and passes
 * the result to bindDataToView. The presenter has no paging, so loadChildMoreNetData is empty and
 * every refresh repeats the same single request.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.OrderTackBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class OrderTackPersenter extends BasePresenterIml<NetBean> {
    private String orderId;

    public OrderTackPersenter(BaseView baseView, String orderId) {
        super(baseView);
        this.orderId = orderId;

    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    protected void requestNetData() {
        // There is no onError override, so a failure gets only the listener's default handling.
        Net.getMainApiIml().ordertack(orderId, new NetSubscriber<>(new SubscriberListener<OrderTackBean>(baseView) {
            @Override
            public void onNext(OrderTackBean netBean) {
                bindDataToView(netBean);
            }
        }));
    }

    @Override
    public void showErrorStateView() {

    }
}
