/*
 * Loads the banner list under the key "groupbanner" and hands the BannerBean straight to the
 * view's bindDataToView. On failure it still shows the success view after the base error handling,
 * so a failed banner load does not leave the page blocked.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.BannerBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class LimitTimeButPresenter extends BasePresenterIml<NetBean> {
    public LimitTimeButPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        Net.getMainApiIml().getBannerList("groupbanner", new NetSubscriber<>(new SubscriberListener<BannerBean>(baseView) {
            @Override
            public void onNext(BannerBean netBean) {
                baseView.bindDataToView(netBean);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showSuccessView();
            }
        }));
    }

    /**
     * Banners come back in a single request, so paging and the error-state hook are no-ops.
     */
    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }
}
