/*
 * Loads maintenance services for a car and mileage, and stores offering a given service.
 * requestNetData uses the carId, runMile and ids fixed at construction, while getAllService sends
 * the same request with caller-supplied values; both bind the UpkeepServiceNetBean to the view.
 * getServiceStore uses the main API and passes its result to UpkeepServiceActivity, so that method
 * needs the view to be that activity.
 */
package com.dalrania.kaibei.ui.presenter;

import android.util.Log;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ServiceStoreBean;
import com.dalrania.kaibei.bean.UpkeepServiceNetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.UpkeepServiceActivity;

public class UpkeepServicePresenter extends BasePresenterIml<NetBean> {
    /**
     * Request parameters captured at construction and reused on every refresh through
     * requestNetData.
     */
    private String carId;
    private String runMile;
    private String ids;

    public UpkeepServicePresenter(BaseView baseView, String carId, String runMile, String ids) {
        super(baseView);
        this.carId = carId;
        this.runMile = runMile;
        this.ids = ids;
    }

    @Override
    protected void requestNetData() {
        Net.getUserApiIml().getUpkeepServiceList(carId, runMile, ids, new NetSubscriber<>(new SubscriberListener<UpkeepServiceNetBean>(baseView) {
            @Override
            public void onNext(UpkeepServiceNetBean netBean) {
                bindDataToView(netBean);
            }

            // Only delegates to the base listener, so start handling is the same as for the other
            // requests.
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    /**
     * Lets the caller reload with new car, mileage and ids without rebuilding the presenter; the
     * constructor's fields are left untouched. With no onError override, failures go only through
     * the base listener.
     */
    public void getAllService(String carid, String mile, String ids) {
        Net.getUserApiIml().getUpkeepServiceList(carid, mile, ids, new NetSubscriber<>(new SubscriberListener<UpkeepServiceNetBean>(baseView) {
            @Override
            public void onNext(UpkeepServiceNetBean netBean) {
                bindDataToView(netBean);
            }

        }));
    }

    /**
     * position is not sent to the server; it is captured (hence final) so setShopMsg can tell
     * which list row the returned stores belong to.
     */
    public void getServiceStore(final int position, String serviceTypeId, String longitude, String latitude, String serviceType, String cityId, String pageIndex, String pageLimit) {
        Net.getMainApiIml().getServiceStoreList(serviceTypeId, longitude, latitude, "0", cityId, pageIndex, pageLimit, new NetSubscriber<>(new SubscriberListener<ServiceStoreBean>(baseView) {
            @Override
            public void onNext(ServiceStoreBean serviceStoreBean) {
                ((UpkeepServiceActivity)baseView).setShopMsg(serviceStoreBean,position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base error handling, the content view is shown again and the error is
                // logged.
                showSuccessView();
                Log.v("sssss", "sssssssssss" + e);
            }
        }));
    }
}
