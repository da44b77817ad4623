/*
 * Fetches home-screen data through an injected KBServices: banners, opened cities, shop lists,
 * districts, shop detail and comments, the city tree and ad pages. Every method follows one path:
 * get an Observable from api, deliver on the Android main thread, subscribe a BaseSubscriber that
 * passes the response to the listener, and return the Subscription. Returning it lets the caller
 * unsubscribe, after which rx stops delivering to the listener, for example when the asking screen
 * goes away. Only getBannerInfos reports failures to its listener; the rest leave failures to
 * BaseSubscriber.
 */
package com.dalrania.kaibei.interaction.impl;

import com.dalrania.kaibei.api.KBServices;
import com.dalrania.kaibei.interaction.HomeInfosInteractor;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.listener.OnNetListener;
import com.dalrania.kaibei.model.CityTreeModel;
import com.dalrania.kaibei.model.Resp.AlreadyOpenCityModel;
import com.dalrania.kaibei.model.Resp.BannerModel;
import com.dalrania.kaibei.model.Resp.DistrictModel;
import com.dalrania.kaibei.model.Resp.ShopCommentListModel;
import com.dalrania.kaibei.model.Resp.ShopListModel;
import com.dalrania.kaibei.model.Resp.SpecialEventModel;
import com.dalrania.kaibei.model.ShopDetailModel;
import com.dalrania.kaibei.net.BaseSubscriber;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class HomeInfosInteractorImpl implements HomeInfosInteractor{

    /**
     * The single KBServices that all eight requests go through; it is final and set only in the
     * constructor.
     */
    private final KBServices api;



    @Inject
    public HomeInfosInteractorImpl(KBServices myApi) {
        api = myApi;
    }

    /**
     * Takes an OnNetListener rather than an OnFinishedListener so that failures can be forwarded:
     * onFailure calls listener.onFailure(). It also returns false from isNeedShowProgress, turning
     * off whatever BaseSubscriber does when that hook is true.
     */
    @Override
    public Subscription getBannerInfos(final OnNetListener<BannerModel> onFinishedListener) {
        Observable<BannerModel> observable=api.getBannerInfos();
        Subscription subscription = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BannerModel>() {
                    @Override
                    protected void onSuccess(BannerModel o) {
                        onFinishedListener.onFinished(o);
                    }

                    @Override
                    protected void onFailure() {
                        onFinishedListener.onFailure();
                    }

                    @Override
                    protected boolean isNeedShowProgress() {
                        return false;
                    }
                });
        // The returned Subscription is the only handle on this request; if the caller drops it,
        // delivery to the listener cannot be stopped.
        return subscription;

    }

    @Override
    public Subscription getAlreadyOpenCitys(final OnFinishedListener<AlreadyOpenCityModel> onFinishedListener) {
        Observable<AlreadyOpenCityModel> observable=api.getOpenCitys();
        Subscription subscription = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AlreadyOpenCityModel>() {
                    @Override
                    protected void onSuccess(AlreadyOpenCityModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
        return subscription;
    }

    /**
     * All eight filter values go to api.getShopTreeInfos in the order received, latitude before
     * longitude. Nothing is checked or converted, so a null serviceId, cityId, name or districtId
     * is passed on as null.
     */
    @Override
    public Subscription getShopTreesInfos(final double myLatitud, final double myLongitude, final int pageNum, final int numPerPage,
                                          final String serviceId, final String cityId, final String name,final String districtId, final OnFinishedListener<ShopListModel> onFinishedListener) {
        Observable<ShopListModel> observable=api.getShopTreeInfos(myLatitud,myLongitude,pageNum,numPerPage,serviceId,cityId,name,districtId);
        Subscription subscription = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShopListModel>() {
                    @Override
                    protected void onSuccess(ShopListModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
        return subscription;
    }

    /**
     * cityid is forwarded unchanged to getDistrictList; the listener gets the DistrictModel only
     * on success.
     */
    @Override
    public Subscription getDistrictInfos(int cityid, final OnFinishedListener<DistrictModel> onFinishedListener) {
        Observable<DistrictModel> observable=api.getDistrictList(cityid);
        Subscription subscription = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DistrictModel>() {
                    @Override
                    protected void onSuccess(DistrictModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
        return  subscription;
    }

    @Override
    public Subscription getShopDetail(int shopId, final OnFinishedListener<ShopDetailModel> onFinishedListener) {
        Observable<ShopDetailModel> observable=api.getStoresDetail(shopId);
        Subscription subscription = observable.observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseSubscriber<ShopDetailModel>() {
                    @Override
                    protected void onSuccess(ShopDetailModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
        return subscription;
    }

    @Override
    public Subscription getShopCommentList(int shopId, final OnFinishedListener<ShopCommentListModel> onFinishedListener) {
        Observable<ShopCommentListModel> observable=api.getShopCommentList(shopId);
        Subscription subscription = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShopCommentListModel>() {
                    @Override
                    protected void onSuccess(ShopCommentListModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
        return subscription;
    }

    /**
     * Returns the Subscription straight from subscribe, which is equivalent to storing it in a
     * local first as the methods above do.
     */
    @Override
    public Subscription queryCityTree(final OnFinishedListener<CityTreeModel> onFinishedListener) {
        Observable<CityTreeModel> observable= api.queryCityTree();
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CityTreeModel>() {
                    @Override
                    protected void onSuccess(CityTreeModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    /**
     * pageNumber and numPerPage are ints that go to api.findAdvPage as given; zero or negative
     * values are not rejected here.
     */
    @Override
    public Subscription findAdvPage(int pageNumber, int numPerPage,final OnFinishedListener<SpecialEventModel> onFinishedListener) {
        Observable<SpecialEventModel> observable = api.findAdvPage(pageNumber, numPerPage);
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SpecialEventModel>() {
                    @Override
                    protected void onSuccess(SpecialEventModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }
}
