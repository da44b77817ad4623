/*
 * Loads the details of one refund and can cancel it. The refund id and order type given at
 * construction pick the endpoint and are reused by the cancel call. Replies of both kinds reach
 * the view through bindDataToView.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.RefundNetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class AfterBuyDetailsPersonter extends BasePresenterIml<NetBean> {

    /**
     * 1 selects the service-refund endpoint and any other value selects the goods one. It is also
     * sent with the cancel request.
     */
    private int orderType;
    private String refundid;

    public AfterBuyDetailsPersonter(BaseView baseView, int orderType, String refundid) {
        super(baseView);
        this.orderType = orderType;
        this.refundid = refundid;
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    protected void requestNetData() {

        // Only the exact value 1 goes to the service endpoint; 0, 2 or any other number falls into
        // the goods branch.
        if (orderType == 1) {
            //代表服务单
            Net.getUserApiIml().getServiceRefundInfo(refundid, new NetSubscriber(new SubscriberListener<RefundNetBean>(baseView) {
                @Override
                public void onNext(RefundNetBean netBean) {
                    bindDataToView(netBean);
                }

                @Override
                public void onError(Throwable e) {
                    // Defers to the listener's default error handling with nothing extra; the
                    // goods branch does the same.
                    super.onError(e);
                }
            }));
        } else {
            //代表商品单
            Net.getUserApiIml().getGoodsRefundInfo(refundid, new NetSubscriber(new SubscriberListener<RefundNetBean>(baseView) {
                @Override
                public void onNext(RefundNetBean netBean) {
                    bindDataToView(netBean);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }));
        }

    }

    @Override
    public void showErrorStateView() {

    }

    /*
    取消申请
     */
    public void cancleApply(int orderState) {
        // Sends the stored refund id and order type plus the caller's orderState. The reply is a
        // plain NetBean, so the view must tell it apart from the RefundNetBean of the detail load.
        Net.getUserApiIml().cancelRefund(refundid, orderType, orderState, new NetSubscriber(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));

    }
}
