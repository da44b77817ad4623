/*
 * Loads the home screen. requestNetData fires separate requests for the top banner, time-limited
 * offers, top brands and a goods list; each binds its own bean type as it arrives, so they may
 * land in any order. Only the banner request ends the pull-to-refresh, through
 * MainFragments.refreshFinish, and loadChildMoreNetData also ends it without fetching anything.
 * The other methods fetch the user's cars, the city id and an end time on demand, and the casts
 * mean the view must be MainFragments.
 */
package com.dalrania.kaibei.ui.presenter.mainPresenter;

import android.util.Log;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.BannerBean;
import com.dalrania.kaibei.bean.CityBean;
import com.dalrania.kaibei.bean.LimitTimeBean;
import com.dalrania.kaibei.bean.MainTimeBean;
import com.dalrania.kaibei.bean.MainTopBrandBean;
import com.dalrania.kaibei.bean.MyCarListBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.SerachClassifyNetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.fragment.MainFragments;
import com.orhanobut.hawk.Hawk;

public class MainFragmentPresenter extends BasePresenterIml<NetBean> {
    public MainFragmentPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        // refreshFinish is tied to the banner stream completing; none of the other three requests
        // end the refresh.
        Net.getMainApiIml().getBannerList("topbanner_app", new NetSubscriber<>(new SubscriberListener<BannerBean>(baseView) {
            @Override
            public void onNext(BannerBean netBean) {
                baseView.bindDataToView(netBean);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                ((MainFragments) baseView).refreshFinish();
            }
        }));

        // limited-time offers are only loaded while no sale is flagged
        if (!Hawk.get("is_sale", "0").equals("1")) {
            // Hawk.get falls back to "0", so if is_sale was never stored the offers are still
            // requested; only a stored "1" skips them.
            Net.getMainApiIml().getLimitTime(new NetSubscriber<>(new SubscriberListener<LimitTimeBean>(baseView) {
                @Override
                public void onNext(LimitTimeBean netBean) {
                    baseView.bindDataToView(netBean);
                }

            }));
        }

        Net.getMainApiIml().getBrandTopEight(new NetSubscriber<>(new SubscriberListener<MainTopBrandBean>(baseView) {
            @Override
            public void onNext(MainTopBrandBean netBean) {
                baseView.bindDataToView(netBean);
            }
        }));

        // The goods reply goes through the presenter's own bindDataToView rather than
        // baseView.bindDataToView, which the three requests above use.
        Net.getMainApiIml().getGoodList(String.valueOf(1), "30", null, null, null, null, "1", null, null, null, null, null, null, new NetSubscriber<>(new SubscriberListener<SerachClassifyNetBean>(baseView) {
            @Override
            public void onNext(SerachClassifyNetBean netBean) {
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("ssss", "sssssssssss" + e);
            }
        }));
    }

    /**
     * Car data goes to MainFragments.bindCarInfo instead of the generic binding; on failure the
     * content view is shown after the base error handling.
     */
    public void getMyCar(String token) {
        Net.getUserApiIml().getMyCar(token, new NetSubscriber<>(new SubscriberListener<MyCarListBean>(baseView) {

            @Override
            public void onNext(MyCarListBean netBean) {
                ((MainFragments) baseView).bindCarInfo(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.showSuccessView();
            }
        }));
    }

    /**
     * The listener gets null instead of the view, and nothing is bound to the screen. The city id
     * is stored in Hawk only when the reply carries data; otherwise the reply is ignored.
     */
    public void getCityInfo(String province, String city) {
        Net.getMainApiIml().getCityInfo(province, city, new NetSubscriber<>(new SubscriberListener<CityBean>(null) {
            @Override
            public void onNext(CityBean netBean) {
                if(netBean.getData() != null)
                Hawk.put("", netBean.getData().getCityId());
            }
        }));
    }

    /**
     * The MainTimeBean is bound to the view like the other home-screen beans; on failure the
     * content view is shown after the base error handling.
     */
    public void getLimiTime() {
        Net.getMainApiIml().getendDateTime(new NetSubscriber<>(new SubscriberListener<MainTimeBean>(baseView) {
            @Override
            public void onNext(MainTimeBean netBean) {
                baseView.bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showSuccessView();
            }
        }));
    }

    /**
     * Loading more fetches nothing; it only shows content and stops the refresh indicator.
     */
    @Override
    protected void loadChildMoreNetData() {
        showSuccessView();
        ((MainFragments) baseView).refreshFinish();
    }

    /**
     * Left empty, so requests for an error state change nothing on this screen.
     */
    @Override
    public void showErrorStateView() {

    }


}
