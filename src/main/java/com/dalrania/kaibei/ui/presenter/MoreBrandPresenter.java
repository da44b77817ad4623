/*
 * Fills a brand page from three independent requests: all brands, hot brands and the all-brand
 * home data. All three start together in requestNetData after the success view is shown. Each
 * reply goes straight to the view's bindDataToView, so the view receives three bean types in
 * whatever order they arrive. There is no error handling beyond the base listener.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.AllBrandHomeBean;
import com.dalrania.kaibei.bean.BrandInfoBean;
import com.dalrania.kaibei.bean.HotBrandBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class MoreBrandPresenter extends BasePresenterIml<NetBean> {

    public MoreBrandPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void showErrorStateView() {

    }

    @Override
    protected void requestNetData() {
        showSuccessView();
        Net.getMainApiIml().getAllBrand(new NetSubscriber<>(new SubscriberListener<BrandInfoBean>(baseView) {
            @Override
            public void onNext(BrandInfoBean netBean) {
                baseView.bindDataToView(netBean);
            }
        }));
        Net.getMainApiIml().getBrandBeanInfo(new NetSubscriber<>(new SubscriberListener<HotBrandBean>(baseView) {
            @Override
            public void onNext(HotBrandBean netBean) {
                baseView.bindDataToView(netBean);
            }
        }));
        Net.getMainApiIml().getAllBrandHome(new NetSubscriber<>(new SubscriberListener<AllBrandHomeBean>(baseView) {
            @Override
            public void onNext(AllBrandHomeBean netBean) {
                baseView.bindDataToView(netBean);
            }
        }));
    }

    /**
     * Brand data is loaded in one pass, so there is no next page to fetch.
     */
    @Override
    protected void loadChildMoreNetData() {

    }
}
