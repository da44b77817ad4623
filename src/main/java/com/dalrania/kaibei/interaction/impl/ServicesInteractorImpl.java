/*
 * Wraps maintenance-service calls on a Maintenanceservices instance. Every method requests an
 * Observable, switches delivery to the Android main thread and subscribes a BaseSubscriber that
 * forwards successful responses to the OnFinishedListener. No Subscription is kept or returned, so
 * callers cannot cancel a request. None of the methods passes failures to the listener.
 */
package com.dalrania.kaibei.interaction.impl;

import com.dalrania.kaibei.api.services.Maintenanceservices;
import com.dalrania.kaibei.interaction.ServicesInteractor;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.AccessoriesBag;
import com.dalrania.kaibei.model.Resp.AccessoriesModel;
import com.dalrania.kaibei.model.Resp.services.AllMaintenanceServices;
import com.dalrania.kaibei.model.Resp.services.ExpenseModel;
import com.dalrania.kaibei.net.BaseSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ServicesInteractorImpl implements ServicesInteractor {
    /**
     * Package-private and not final, unlike api in the other interactors, so code in the same
     * package can replace it after construction. Each request reads it at call time.
     */
    Maintenanceservices api;

    public ServicesInteractorImpl(Maintenanceservices myapi) {
        api=myapi;
    }

    @Override
    public void getAllServices(int cityId, final OnFinishedListener<AllMaintenanceServices> onFinishedListener) {
        Observable<AllMaintenanceServices> observable=api.getAllMaintenanceServices(cityId);
        // observeOn moves only the delivery of results to the main thread, so onFinished may
        // update views directly.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AllMaintenanceServices>() {
                    @Override
                    protected void onSuccess(AllMaintenanceServices o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    /**
     * ids is a single String handed to getAccessoriesBag as is, while carId is a long here;
     * getProductByCarIdAndCategory below takes carId as an int.
     */
    @Override
    public void getServicesProductAccessories(String ids, long carId, final OnFinishedListener<AccessoriesBag> onFinishedListener) {
        Observable<AccessoriesBag> observable=api.getAccessoriesBag(ids,carId);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AccessoriesBag>() {
                    @Override
                    protected void onSuccess(AccessoriesBag o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    @Override
    public void getProductByCarIdAndCategory(int carId, int categoryId, final OnFinishedListener<AccessoriesModel> onFinishedListener) {
        Observable<AccessoriesModel> observable=api.getProductByCarIdAndCategory(carId,categoryId);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AccessoriesModel>() {
                    @Override
                    protected void onSuccess(AccessoriesModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    /**
     * Takes no request values; api.getExpense alone decides what is fetched.
     */
    @Override
    public void getExpense(final OnFinishedListener<ExpenseModel> onFinishedListener) {
        Observable<ExpenseModel> observable=api.getExpense();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ExpenseModel>() {
                    @Override
                    protected void onSuccess(ExpenseModel  o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

}
