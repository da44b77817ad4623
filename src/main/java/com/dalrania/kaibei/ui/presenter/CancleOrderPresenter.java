/*
 * Fetches the reasons for cancelling an order, passing null as getReason's first argument, and
 * hands the RefundResonBean to bindDataToView; there is no paging and no custom error handling.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.RefundResonBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class CancleOrderPresenter extends BasePresenterIml<NetBean>{
    public CancleOrderPresenter(BaseView view){
        super(view);
    }

    @Override
    public void showErrorStateView() {

    }

    @Override
    protected void requestNetData() {
        Net.getMainApiIml().getReason(null, new NetSubscriber<RefundResonBean>(new SubscriberListener<RefundResonBean>(baseView) {
            @Override
            public void onNext(RefundResonBean readonBean) {
                bindDataToView(readonBean);
            }
        }));
    }

    @Override
    protected void loadChildMoreNetData() {

    }
}
