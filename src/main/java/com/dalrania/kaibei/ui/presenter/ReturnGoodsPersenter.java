/*
 * Supports the return-goods screen. requestNetData shows the success view and then loads the
 * return address for the refund id given at construction, while writeReturnInfo submits the
 * courier details the user entered. The address reaches the view through bindDataToView, but the
 * submit reply is passed to ReturnGoodsActivity's returnInfo, so the presenter must be built with
 * that activity.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ReturnAddressBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.ReturnGoodsActivity;
import com.dalrania.kaibei.utils.TokenUtils;

public class ReturnGoodsPersenter extends BasePresenterIml<NetBean> {
    /**
     * Package-private and fixed at construction. Only requestNetData uses it, since both public
     * methods take their own refund id.
     */
    String refundId;

    public ReturnGoodsPersenter(BaseView baseView, String refundId) {
        super(baseView);
        this.refundId = refundId;
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    protected void requestNetData() {
        // The success view is shown before the address request is even sent, not from its
        // callback.
        showSuccessView();
        getReturnAddress(refundId);
    }

    @Override
    public void showErrorStateView() {

    }


    /**
     * 提交退货物流信息
     *
     * @param refundId     退款id
     * @param expressId    快递公司id
     * @param expressName  快递公司名称
     * @param invoiceNo    物流单号
     * @param expressImage 快递单图片
     */
    public void writeReturnInfo(String refundId, String expressId, String expressName, String invoiceNo, String expressImage) {
        // The token goes first, ahead of the refund id, and the reply is forwarded whatever its
        // status.
        Net.getUserApiIml().writeReturnInfo(TokenUtils.getToken(), refundId, expressId, expressName, invoiceNo, expressImage,
                new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
                    @Override
                    public void onNext(NetBean netBean) {
                        ((ReturnGoodsActivity) (baseView)).returnInfo(netBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    /**
     * 获取退货地址
     *
     * @param refundId 退货id
     */
    public void getReturnAddress(String refundId) {
        Net.getUserApiIml().getReturnAddress(refundId, new NetSubscriber<>(new SubscriberListener<ReturnAddressBean>(baseView) {
            @Override
            public void onNext(ReturnAddressBean netBean) {
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}
