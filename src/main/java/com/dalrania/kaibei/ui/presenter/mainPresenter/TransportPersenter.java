/*
 * Shows transport details for one eCode and orderId pair fixed at construction. requestNetData
 * sends that pair through the main API and binds the TransportBean to the view. On error it shows
 * the content view after the base handling. Loading more and the error state do nothing.
 */
package com.dalrania.kaibei.ui.presenter.mainPresenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.TransportBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class TransportPersenter extends BasePresenterIml<NetBean> {
    private String eCode;
    private String orderId;

    public TransportPersenter(BaseView baseView, String eCode, String orderId) {
        super(baseView);
        this.eCode = eCode;
        this.orderId = orderId;
    }

    @Override
    protected void requestNetData() {
        // Every refresh repeats the same request, since eCode and orderId are never reassigned
        // after construction.
        Net.getMainApiIml().getTransportDetails(eCode, orderId, new NetSubscriber<TransportBean>(new SubscriberListener<TransportBean>(baseView) {
            @Override
            public void onNext(TransportBean netBean) {
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showSuccessView();
            }
        }));
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }
}
