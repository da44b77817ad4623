/*
 * Backs a request for platform intervention on a refund. The initial load fetches refund reasons
 * and applyReturn submits the intervention; both replies go to bindDataToView.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.RefundResonBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class ApplyIntervenePersenter extends BasePresenterIml<NetBean> {

    public ApplyIntervenePersenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    /**
     * Fetches reasons with the fixed order-type code "6" rather than a value supplied by the
     * caller.
     */
    @Override
    protected void requestNetData() {
        //退款原因

        getReason("6");
    }

    /**
     * Public, so reasons can be reloaded for another order type. Its reply takes the same
     * bindDataToView path as applyReturn's, so the view must tell RefundResonBean apart from
     * NetBean.
     */
    public void getReason(String orderType) {
        Net.getMainApiIml().getReason(orderType, new NetSubscriber(new SubscriberListener<RefundResonBean>(baseView) {
            @Override
            public void onNext(RefundResonBean netBean) {
                bindDataToView(netBean);
            }

        }));
    }

    /*
    申请平台介入
     */
    public void applyReturn(String refundId, String refundType, String interveneReason, String images, String store_id) {
        // All five values are passed through unchanged, and unlike the contact calls no token is
        // sent.
        Net.getMainApiIml().applyReturn(refundId, refundType, interveneReason, images, store_id, new NetSubscriber(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                bindDataToView(netBean);
            }


        }));
    }

    @Override
    public void showErrorStateView() {

    }


}
