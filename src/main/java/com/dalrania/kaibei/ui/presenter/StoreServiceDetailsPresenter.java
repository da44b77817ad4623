/*
 * Adds a store service to the cart from the service details screen. requestNetData only shows the
 * success view and loads nothing. addtoCar sends the item with the current token. When the reply's
 * data reads "添加成功", it shows a toast and posts an UpDateShopCarEventBus event for cart
 * subscribers.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.AddShopToCartBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.eventbus.UpDateShopCarEventBus;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;

import org.greenrobot.eventbus.EventBus;

public class StoreServiceDetailsPresenter extends BasePresenterIml<NetBean> {
    public StoreServiceDetailsPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        showSuccessView();

    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    public void addtoCar(String tore) {
        Net.getUserApiIml().addShopToCart(tore, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<AddShopToCartBean>(null) {
            @Override
            public void onNext(AddShopToCartBean netBean) {
                if (!"添加成功".equals(netBean.getData())){
                }else {
                    ToastUtils.showMsg("已添加至购物车");
                    EventBus.getDefault().post(new UpDateShopCarEventBus());
                }
                // The reply is bound to the view whether or not the add succeeded. The store
                // detail presenter's addtoCar binds nothing.
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        }));
    }
}
