/*
 * Fetches one page of brand service info for a city and service, and hands the result to the view
 * through the base presenter. All six query values are fixed at construction, so each call to
 * requestNetData repeats the same request. A different page or filter needs a new presenter. The
 * request goes through NetSubscriber with a SubscriberListener tied to the view, and the
 * overridden onStart and onError call the base versions before logging. Load-more and the
 * error-state hook do nothing.
 */
package com.dalrania.kaibei.ui.presenter;

import android.util.Log;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.BrandServiceInfolistBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class ServiceDetailsPresenter extends BasePresenterIml<NetBean> {
    private int cityId;
    private int serviceId;
    private int searchType;
    private int offset;
    private int limit;
    private int  searchState;

    public ServiceDetailsPresenter(BaseView baseView, int cityId, int serviceId, int searchType, int offset, int limit,int searchState) {
        super(baseView);
        this.cityId = cityId;
        this.serviceId = serviceId;
        this.searchType = searchType;
        this.offset = offset;
        this.limit = limit;
        this.searchState=searchState;
    }

    @Override
    protected void requestNetData() {
        Log.v("ssss","ssssssssssssss是否请求");
        Net.getMainApiIml().getBrandServiceInfolist(cityId, serviceId, searchType, offset, limit, searchState, new NetSubscriber<>(new SubscriberListener<BrandServiceInfolistBean>(baseView) {
            @Override
            public void onNext(BrandServiceInfolistBean netBean) {
                Log.v("ssss","ssssssssssssss");
                // The whole response bean goes to bindDataToView with no status check, so the view
                // receives it as the server sent it.
                bindDataToView(netBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                Log.v("ssss","ssssssssssssss起订网络请求");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("ssss","ssssssssssssss请求失败"+e);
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
