/*
 * Loads two things when refreshed: the user's default car, which needs the token, and the full car
 * service information from the main API. Both replies go to the same bindDataToView, so the view
 * tells them apart by bean type.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.DfUserCarBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ServiceClassifyBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.utils.TokenUtils;
import com.tencent.mm.opensdk.utils.Log;

public class ServiceClassifyPresenter extends BasePresenterIml<NetBean> {


    public ServiceClassifyPresenter(BaseView baseView) {
        super(baseView);
    }


    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    protected void requestNetData() {
        showSuccessView();
        // The second request is started right after this call, not from its callback, so nothing
        // here fixes which reply arrives first.
        Net.getUserApiIml().getdfUserCar(TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<DfUserCarBean>(baseView) {
            @Override
            public void onNext(DfUserCarBean dfUserCarBean) {
                bindDataToView(dfUserCarBean);
                Log.v("ssss","ssssssssssssss");
            }

            @Override
            public void onStart() {
                super.onStart();
                Log.v("ssss","ssssssssssssss起订网络请求");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("ssss", "查询默认车型请求失败" + e);
            }
        }));
        showSuccessView();
        // There is no onError override, so a failure here gets only the listener's default
        // handling.
        Net.getMainApiIml().getCarAllServiceInfo(new NetSubscriber<>(new SubscriberListener<ServiceClassifyBean>(baseView) {
            @Override
            public void onNext(ServiceClassifyBean carAllServiceBean) {
                bindDataToView(carAllServiceBean);
            }
        }));

    }

    @Override
    public void showErrorStateView() {

    }
}
