/*
 * Presenter for the vehicle screens. Each public method starts one request through
 * Net.getUserApiIml(), wrapping an anonymous SubscriberListener in a NetSubscriber, and that
 * listener passes the parsed bean to the baseView held by BasePresenterIml. The list lookups
 * (getMyCar, getHotCarList, getAllCarList, getCarListList) send their beans through the single
 * bindDataToView channel, so the view has to tell the bean types apart. deleteCar and setMyCar
 * instead check the status code and call MyCarListActivity methods directly, so they need baseView
 * to be that activity.
 */
package com.dalrania.kaibei.ui.presenter.userPresenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.AllCarBean;
import com.dalrania.kaibei.bean.CarTypeBean;
import com.dalrania.kaibei.bean.HotCarBean;
import com.dalrania.kaibei.bean.MyCarListBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.MyCarListActivity;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;

public class CarPersenter extends BasePresenterIml<NetBean> {

    public CarPersenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        // No initial fetch happens here: the page is put straight into its success state, and data
        // arrives only when a screen calls one of the request methods below.
        showSuccessView();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    /**
     * The caller supplies the token, unlike deleteCar and setMyCar, which read it from TokenUtils.
     */
    public void getMyCar(String token){
        // The view is switched to its success state before the request goes out, not after the
        // result arrives.
        showSuccessView();
        Net.getUserApiIml().getMyCar(token,new NetSubscriber<>(new SubscriberListener<MyCarListBean>(baseView) {
            @Override
            public void onNext(MyCarListBean netBean) {
                CarPersenter.this.baseView.bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base error handling, the view is set back to its success state rather
                // than left on an error page.
                CarPersenter.this.baseView.showSuccessView();
            }
        }));
    }

    /**
     * position is never used in the request; it is only handed back to
     * MyCarListActivity.deleteCars so the activity can remove that row once the server confirms.
     */
    public void deleteCar(String id, final int position){
        // The listener is given null instead of baseView; the handlers reach the screen through
        // the presenter's own baseView and a cast.
        Net.getUserApiIml().deleteCar(id, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<NetBean>(null) {
            @Override
            public void onNext(NetBean netBean) {
                // Only status 200 counts as success: 200 shows the toast and removes the row,
                // while any other status, such as 500, calls netErr and leaves the list unchanged.
                if (netBean.getStatus()==200){
                    ToastUtils.showMsg("操作成功");
                    ((MyCarListActivity)CarPersenter.this.baseView).deleteCars(position);
                }else {
                    ((MyCarListActivity)CarPersenter.this.baseView).netErr();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((MyCarListActivity)CarPersenter.this.baseView).netErr();
            }
        }));
    }

    /**
     * Marks the car with this id as the default; on success it only shows a toast and does not
     * refresh or reorder the list.
     */
    public void setMyCar(String id){
        Net.getUserApiIml().defaultCar(id, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<NetBean>(null) {
            @Override
            public void onNext(NetBean netBean) {
                if (netBean.getStatus()==200){
                    ToastUtils.showMsg("操作成功");
                }else {
                    ((MyCarListActivity)CarPersenter.this.baseView).netErr();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((MyCarListActivity)CarPersenter.this.baseView).netErr();
            }
        }));
    }

    /**
     * No onError override, so a failure gets only SubscriberListener's default handling.
     */
    public void getHotCarList(){
        Net.getUserApiIml().getHotCarList(new NetSubscriber<>(new SubscriberListener<HotCarBean>(baseView) {
            @Override
            public void onNext(HotCarBean hotCarBean) {
                CarPersenter.this.baseView.bindDataToView(hotCarBean);
            }
        }));
    }

    public void getAllCarList() {
        Net.getUserApiIml().getAllCarList(new NetSubscriber<>(new SubscriberListener<AllCarBean>(baseView) {
            @Override
            public void onNext(AllCarBean allCarBean) {
                CarPersenter.this.baseView.bindDataToView(allCarBean);
            }
        }));
    }

    /**
     * id selects which car-type list to fetch; the CarTypeBean goes through the same
     * bindDataToView channel as the other lists.
     */
    public void getCarListList(String id) {
        Net.getUserApiIml().getCarList(id,new NetSubscriber<>(new SubscriberListener<CarTypeBean>(baseView) {
            @Override
            public void onNext(CarTypeBean allCarBean) {
                CarPersenter.this.baseView.bindDataToView(allCarBean);
            }
        }));
    }
}
