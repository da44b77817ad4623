/*
 * Loads a category screen from two separate network calls started together. The menu goes to
 * bindDataToView. The banner list for the key "goodsbanner_app" goes to
 * ClassifyListActivitty.bindBanner. The success view is shown before either request is sent, so it
 * does not wait for a reply. Load-more and the error-state view do nothing here.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.BannerBean;
import com.dalrania.kaibei.bean.ClassifyBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.ClassifyListActivitty;

public class ClassifyPresenter extends BasePresenterIml<NetBean> {

    public ClassifyPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        showSuccessView();
        Net.getMainApiIml().getMenu(new NetSubscriber<>(new SubscriberListener<ClassifyBean>(baseView) {
            @Override
            public void onNext(ClassifyBean classifyBean) {
                bindDataToView(classifyBean);
            }
        }));

        // The view must be a ClassifyListActivitty, because the banner reply reaches it through a
        // cast to that class.
        Net.getMainApiIml().getBannerList("goodsbanner_app"
                , new NetSubscriber<BannerBean>(new SubscriberListener<BannerBean>(baseView) {
                    @Override
                    public void onNext(BannerBean netBean) {
                        ((ClassifyListActivitty) baseView).bindBanner(netBean);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base listener handles a failed banner request, the success
                        // view is shown again instead of an error state.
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
