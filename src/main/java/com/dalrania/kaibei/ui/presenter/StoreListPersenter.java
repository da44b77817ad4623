package com.dalrania.kaibei.ui.presenter;

import android.util.Log;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ServiceStoreBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.orhanobut.hawk.Hawk;

public class StoreListPersenter extends BasePresenterIml<NetBean> {
    private String classfyId;
    private int page;
    private String pageSzie="20";

    public StoreListPersenter(BaseView baseView, String classfyId) {
        super(baseView);
        this.classfyId = classfyId;
    }

    @Override
    protected void requestNetData() {
        // A fresh request resets to page 1, so onNext replaces the list instead of appending.
        page = 1;
        // Longitude and latitude default to 0.0 when nothing is stored in Hawk.
        getServiceStore(classfyId, String.valueOf(Hawk.get("longitude", 0.0)), String.valueOf(Hawk.get("latitude", 0.0)), null, (String) Hawk.get("", "2"), String.valueOf(page),pageSzie);

    }

    public void getServiceStore(String serviceId, String myLongitude, String myLatitude, String isAll, String cityId, String offset, String limit) {
        Net.getMainApiIml().getServiceStoreList(serviceId, myLongitude, myLatitude, "0", cityId, "1", "2", new NetSubscriber<>(new SubscriberListener<ServiceStoreBean>(baseView) {
            @Override
            public void onNext(ServiceStoreBean serviceStoreBean) {
                // page is read when the reply arrives, not when the request was made. A reply that
                // lands after a load-more has raised page is appended, not used as a replacement.
                if (page == 1) {
                    bindDataToView(serviceStoreBean);
                } else {
                    bindMoreDataToView(serviceStoreBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bindDataToView(null);
                showSuccessView();
                Log.v("sssss", "sssssssssss" + e);
            }
        }));
    }

    @Override
    protected void loadChildMoreNetData() {
        // The page is raised before the request, so the reply goes through bindMoreDataToView.
        page++;
        getServiceStore(classfyId, String.valueOf(Hawk.get("longitude", 0.0)), String.valueOf(Hawk.get("latitude", 0.0)), null, (String) Hawk.get("", "2"), String.valueOf(page), pageSzie);
    }

    @Override
    public void showErrorStateView() {

    }
}
