/*
 * Loads the consultation history for one refund, picked by the refund id and order type given at
 * construction, and passes it to bindDataToView. There is no paging, and load-more does nothing.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.ConsultHistoryBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.utils.TokenUtils;

public class ConsultHistoryPresenter extends BasePresenterIml<NetBean> {

    private String refundId;
    private String orderType;

    public ConsultHistoryPresenter(BaseView baseView, String refundId, String orderType) {
        super(baseView);
        this.refundId = refundId;
        this.orderType = orderType;
    }

    @Override
    protected void requestNetData() {

        // The token is read when the request is made, so each refresh uses the login current at
        // that moment.
        Net.getUserApiIml().getConsultHistory(TokenUtils.getToken(), refundId, orderType, new NetSubscriber<ConsultHistoryBean>(new SubscriberListener<ConsultHistoryBean>(baseView) {
            @Override
            public void onNext(ConsultHistoryBean netBean) {
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base listener handles a failure, the success view is shown instead of
                // an error state. This method shows it only on failure, not on a successful reply.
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
