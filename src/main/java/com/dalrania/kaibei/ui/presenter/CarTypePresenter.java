/*
 * Backs a car-type picker in which requestNetData only leaves the loading state and the car
 * hierarchy is fetched on demand by parent id. getCarData and getCarYearData call the same
 * child-list endpoint but deliver their results differently. addMyCar and updateMyCar save the
 * chosen car with a token supplied by the caller. Several callbacks cast the view to
 * CarTypeActivity, so the presenter must be built with that activity.
 */
package com.dalrania.kaibei.ui.presenter;

import android.util.Log;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.CarTypeBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.CarTypeActivity;
import com.dalrania.kaibei.utils.ToastUtils;

public class CarTypePresenter extends BasePresenterIml<NetBean>{
    public CarTypePresenter(BaseView view){
        super(view);
    }

    @Override
    protected void requestNetData() {
        showSuccessView();
    }

    @Override
    protected void loadChildMoreNetData() {

    }
    /**
     * The children of parentid go to bindDataToView; a failure gets only the listener's default
     * handling.
     */
    public void getCarData(String parentid){
        Net.getUserApiIml().getCarChildList(parentid, new NetSubscriber<CarTypeBean>(new SubscriberListener<CarTypeBean>(baseView) {
            @Override
            public void onNext(CarTypeBean carInfo) {
                bindDataToView(carInfo);
            }
        }));
    }
    /**
     * Uses the same endpoint as getCarData, but the result goes to the activity's addYearData; on
     * failure, netEnd is called after the default handling.
     */
    public void getCarYearData(String parentid){
        Net.getUserApiIml().getCarChildList(parentid, new NetSubscriber<CarTypeBean>(new SubscriberListener<CarTypeBean>(baseView) {
            @Override
            public void onNext(CarTypeBean carInfo) {
                ((CarTypeActivity)(baseView)).addYearData(carInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("sss","sssssssss"+e);
                ((CarTypeActivity)(baseView)).netEnd();
            }
        }));
    }
    /**
     * On success the activity's addSuccess is called. On failure the default handling runs, the
     * success view is restored and an "operation failed" toast is shown; updateMyCar follows the
     * same pattern with the record id.
     */
    public void addMyCar(String carId,String carName,String token){
        Net.getUserApiIml().addCar(carId,carName,token, new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                ((CarTypeActivity) baseView).addSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.showSuccessView();
                ToastUtils.showMsg("操作失败");
            }
        }));
    }
    public void updateMyCar(String id,String carId,String carName,String token){
        Net.getUserApiIml().updateUserCar(id,carId,carName,token, new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                ((CarTypeActivity) baseView).addSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.showSuccessView();
                ToastUtils.showMsg("操作失败");
            }
        }));
    }

    @Override
    public void showErrorStateView() {

    }
}
