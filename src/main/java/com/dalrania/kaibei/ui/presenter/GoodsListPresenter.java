/*
 * Backs a goods list screen. requestNetData only switches to the success view, and getStoreInfo
 * fetches store info on demand for one list position. The stored longitude and latitude default to
 * 0.0 when absent and are sent as strings.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.SimpleStoreInfoBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.GoodsListActivity;
import com.orhanobut.hawk.Hawk;

public class GoodsListPresenter extends BasePresenterIml<NetBean> {

    public GoodsListPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        showSuccessView();
    }

    @Override
    protected void loadChildMoreNetData() {
    }

    @Override
    public void showErrorStateView() {

    }


    public void getStoreInfo(String storeid, int position) {
        // String.valueOf on the Hawk doubles yields text such as "0.0" when no location was saved.
        Net.getMainApiIml().getStoreInfo(storeid, String.valueOf(Hawk.get("longitude", 0d)),
                String.valueOf(Hawk.get("latitude", 0d)), new NetSubscriber<>(new SubscriberListener<SimpleStoreInfoBean>(baseView) {
                    // position is captured by the callback, so each reply is matched to the row
                    // that asked even if replies return out of order. The view must be a
                    // GoodsListActivity or the cast fails.
                    @Override
                    public void onNext(SimpleStoreInfoBean netBean) {
                        ((GoodsListActivity) baseView).addStoreInfo(netBean, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
