/*
 * Wraps the car-brand calls of a CarServices instance. Each method asks api for an Observable,
 * moves delivery to the Android main thread with observeOn, and subscribes a BaseSubscriber whose
 * onSuccess hands the response to the caller's OnFinishedListener. None of the methods keeps or
 * returns the Subscription, so a request cannot be cancelled from here once it starts. Failures
 * are left to BaseSubscriber; the listener only hears of successful responses.
 */
package com.dalrania.kaibei.interaction.impl;

import com.dalrania.kaibei.api.user.CarServices;
import com.dalrania.kaibei.interaction.CarBrandInfosInteractor;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.CarBrandModel;
import com.dalrania.kaibei.model.Resp.CarChildBrandAndSeriesModel;
import com.dalrania.kaibei.model.Resp.user.UserUpdateCarModel;
import com.dalrania.kaibei.net.BaseSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CarBrandInfosInteractorImpl implements CarBrandInfosInteractor{
    /**
     * Set once in the constructor and shared by all four requests; it is the only state the class
     * holds.
     */
    private final CarServices api;

    public CarBrandInfosInteractorImpl(CarServices myApi) {
        api = myApi;
    }

    @Override
    public void getAllCarBrandInfo(final OnFinishedListener<CarBrandModel> onFinishedListener) {
        Observable<CarBrandModel> observable =api.allCarsBrand();
        // observeOn(AndroidSchedulers.mainThread()) makes onSuccess, and so the listener, run on
        // the UI thread. No subscribeOn is applied here, so where the request itself runs depends
        // on the Observable that api returns.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CarBrandModel>() {
                    @Override
                    protected void onSuccess(CarBrandModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    @Override
    public void getChildBrandInfo(int brandId,final OnFinishedListener<CarChildBrandAndSeriesModel> onFinishedListener) {
        Observable<CarChildBrandAndSeriesModel> observable=api.childFirstLevelBrandInfo(brandId);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CarChildBrandAndSeriesModel>() {
                    @Override
                    protected void onSuccess(CarChildBrandAndSeriesModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    /**
     * userId and carId travel as long here, while updateUserCar takes int for the same pair; both
     * methods pass the values to api unchanged.
     */
    @Override
    public void addUserCar(long userId,long carId,final OnFinishedListener<BaseBean> onFinishedListener) {
        Observable<BaseBean> observable=api.addUserCar(userId,carId);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    @Override
    public void updateUserCar(int userId, int carId,final OnFinishedListener<UserUpdateCarModel> onFinishedListener) {
        Observable<UserUpdateCarModel> observable=api.updateUserCar(userId,carId);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserUpdateCarModel>() {
                    @Override
                    protected void onSuccess(UserUpdateCarModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

}
