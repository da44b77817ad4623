/*
 * Loads the city picker's data with two concurrent requests: all cities go to bindDataToView and
 * hot cities go to the activity's setHotCity. Each callback, on success or failure, calls
 * showSuccessView, so the loading state ends with whichever response comes first.
 */
package com.dalrania.kaibei.ui.presenter;

import android.util.Log;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.AllCityBean;
import com.dalrania.kaibei.bean.HotCityBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.HotCityActivity;

public class CityPersenter extends BasePresenterIml<NetBean> {
    public CityPersenter(BaseView view){
        super(view);
    }

    @Override
    protected void requestNetData() {
        Net.getMainApiIml().getAllCity(new NetSubscriber<AllCityBean>(new SubscriberListener<AllCityBean>(baseView) {
            @Override
            public void onNext(AllCityBean allCityBean) {
                showSuccessView();
                bindDataToView(allCityBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showSuccessView();
                Log.v("ssss","ssssssssssss"+e);
            }
        }));
        // Hot cities go to HotCityActivity.setHotCity, so the view must be that activity or the
        // cast throws ClassCastException; a failure here only restores the success view.
        Net.getMainApiIml().getHotCity(new NetSubscriber<HotCityBean>(new SubscriberListener<HotCityBean>(baseView) {
            @Override
            public void onNext(HotCityBean hotCityBean) {
                showSuccessView();
                ((HotCityActivity)baseView).setHotCity(hotCityBean);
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
