/*
 * Lists stores that offer a service category near the saved location, one page at a time.
 * requestNetData resets the page to 1 and loadChildMoreNetData increments it. Both call
 * getServiceStore with the longitude and latitude saved in Hawk, which default to 0.0 when unset.
 * The page number goes to the server as offset with 20 per page, and onNext uses that same value
 * to choose between replacing and appending.
 */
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
    /**
     * 1-based page number. requestNetData must set it before load-more counts up from it: first
     * load sends "1", the next load-more sends "2".
     */
    private int page;
    private String pageSzie="20";

    public StoreListPersenter(BaseView baseView, String classfyId) {
        super(baseView);
        this.classfyId = classfyId;
    }

    @Override
    protected void requestNetData() {
        page = 1;
        getServiceStore(classfyId, String.valueOf(Hawk.get("longitude", 0.0)), String.valueOf(Hawk.get("latitude", 0.0)), null, Hawk.get("", "2"), String.valueOf(page),pageSzie);

    }

    public void getServiceStore(String serviceId, String myLongitude, String myLatitude, String isAll, String cityId, String offset, String limit) {
        Net.getMainApiIml().getServiceStoreList(serviceId, myLongitude, myLatitude, "0", cityId, offset, limit, new NetSubscriber<>(new SubscriberListener<ServiceStoreBean>(baseView) {
            @Override
            public void onNext(ServiceStoreBean serviceStoreBean) {
                // The page asked for in this request (sent as offset) decides it: page 1 replaces the
                // list, later pages are appended.
                if ("1".equals(offset)) {
                    bindDataToView(serviceStoreBean);
                } else {
                    bindMoreDataToView(serviceStoreBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure binds null and then shows the success view, so the view's bind code
                // must accept null.
                bindDataToView(null);
                showSuccessView();
                Log.v("sssss", "sssssssssss" + e);
            }
        }));
    }

    @Override
    protected void loadChildMoreNetData() {
        page++;
        getServiceStore(classfyId, String.valueOf(Hawk.get("longitude", 0.0)), String.valueOf(Hawk.get("latitude", 0.0)), null, Hawk.get("", "2"), String.valueOf(page), pageSzie);
    }

    @Override
    public void showErrorStateView() {

    }
}
