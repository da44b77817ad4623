/*
 * Submits refund requests for goods or for services. Reasons load only when getReason is called,
 * and each submission's reply goes to ApplyRefundActivity.isComfirm instead of bindDataToView. The
 * initial load makes no request and only shows the success view.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.RefundResonBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.ApplyRefundActivity;

public class ApplyRefundPersenter extends BasePresenterIml<NetBean> {

    public ApplyRefundPersenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    protected void requestNetData() {
        showSuccessView();

    }

    @Override
    public void showErrorStateView() {

    }


    /**
     * Not called by the initial load; the view decides when to fetch reasons and for which order
     * type.
     */
    public void getReason(String orderType) {
        Net.getMainApiIml().getReason(orderType, new NetSubscriber(new SubscriberListener<RefundResonBean>(baseView) {
            @Override
            public void onNext(RefundResonBean netBean) {
                bindDataToView(netBean);
            }

        }));
    }


    /**
     * 申请退货
     */
    public void applyReturnGoods(String orderId, final String refundAmount, String applytype, final String refundType, final String reasonId, String reasonInfo, String picInfo, String buyerMessage, String storeId) {
        // The endpoint takes applytype after buyerMessage, not third as in this method's
        // parameters. Callers use this method's order, and the reordering happens here. The cast
        // requires the view to be ApplyRefundActivity.
        Net.getMainApiIml().applyReturnGoods(orderId, refundAmount, refundType, reasonId, reasonInfo, picInfo, buyerMessage, applytype, storeId, new NetSubscriber(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                ((ApplyRefundActivity)baseView).isComfirm(netBean);
            }
        }));
    }

    public void applyReturnService(String orderId, final String refundAmount, String applytype, final String refundType, final String reasonId, String reasonInfo, String picInfo, String buyerMessage, String storeId) {
        // Same argument reordering and activity cast as applyReturnGoods, sent to the service
        // endpoint.
        Net.getMainApiIml().applyReturnService(orderId, refundAmount, refundType, reasonId, reasonInfo, picInfo, buyerMessage, applytype, storeId, new NetSubscriber(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                ((ApplyRefundActivity)baseView).isComfirm(netBean);
            }
        }));
    }
}
