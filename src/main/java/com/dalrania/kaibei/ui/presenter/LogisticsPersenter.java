/*
 * Fetches logistics data, with no parameters, whenever the screen requests data, and passes the
 * LogistisModle reply to bindDataToView. There is no paging, and the error-state hook is empty, so
 * failures reach only the base listener's onError.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.LogistisModle;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class LogisticsPersenter extends BasePresenterIml<NetBean> {


    public LogisticsPersenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        Net.getMainApiIml().getLogistics(new NetSubscriber<>(new SubscriberListener<LogistisModle>(baseView) {
            @Override
            public void onNext(LogistisModle logistisModle) {
                bindDataToView(logistisModle);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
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
