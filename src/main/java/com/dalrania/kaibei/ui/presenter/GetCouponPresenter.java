/*
 * On refresh, fetches the banner list for the key "couponbanner_app" and hands it straight to the
 * view's bindDataToView. After the base error handling, a failure still shows the success view.
 * There is no paging.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.BannerBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class GetCouponPresenter  extends BasePresenterIml<NetBean> {

    public GetCouponPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        Net.getMainApiIml().getBannerList("couponbanner_app", new NetSubscriber<BannerBean>(new SubscriberListener<BannerBean>(baseView) {
            @Override
            public void onNext(BannerBean netBean) {
                // This goes to the view's own method rather than the presenter's bindDataToView
                // that the other presenters call.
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

    @Override
    protected void loadChildMoreNetData() {

    }


    @Override
    public void showErrorStateView() {

    }
}
