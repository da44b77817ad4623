/*
 * Loads one order's details for a view and drives the actions taken from that screen.
 * requestNetData fetches the details for the order id given at construction and hands them to
 * bindDataToView. newOrder and newServiceOrder ask the server for a payable order and, on status
 * 200, pass its data to the activity's toPay. getGoods confirms receipt, posts an
 * UpdateOrderEventBus and closes the screen. Every callback that reaches the screen casts baseView
 * to OrderDetailsActivity, so this presenter must be built with that activity.
 */
package com.dalrania.kaibei.ui.presenter;

import android.util.Log;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.NewOrderBean;
import com.dalrania.kaibei.bean.OrderDetailsNetBean;
import com.dalrania.kaibei.eventbus.UpdateOrderEventBus;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.OrderDetailsActivity;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsPersenter extends BasePresenterIml<NetBean> {
    /**
     * Fixed for the presenter's life, so each requestNetData call fetches this same order again.
     */
    private String order_id;

    public OrderDetailsPersenter(BaseView baseView, String order_id) {
        super(baseView);
        this.order_id = order_id;
    }

    @Override
    protected void loadChildMoreNetData() {
    }

    @Override
    protected void requestNetData() {
        Net.getUserApiIml().getOrderDetails(order_id, new NetSubscriber<>(new SubscriberListener<OrderDetailsNetBean>(baseView) {
            @Override
            public void onNext(OrderDetailsNetBean netBean) {
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("sss","ssssssssss"+e);
            }
        }));
    }

    @Override
    public void showErrorStateView() {

    }

    /**
     * Any status other than 200 is treated as a refusal: only the server's message is shown, and
     * the view is not told to pay.
     */
    public void newOrder(String orderId, String storeId) {
        Net.getUserApiIml().newOrder(orderId, storeId, new NetSubscriber<>(new SubscriberListener<NewOrderBean>(baseView) {
            @Override
            public void onNext(NewOrderBean netBean) {
                if (netBean.getStatus() == 200) {
                    ((OrderDetailsActivity) baseView).toPay(netBean.getData());
                } else {
                    ToastUtils.showMsg(netBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorStateView();

            }
        }));
    }
    /**
     * Same flow as newOrder, but it sends a service id instead of a store id to the service-order
     * endpoint.
     */
    public void newServiceOrder(String orderId, String serviceId) {
        Net.getUserApiIml().newServiceOrder(orderId, serviceId, new NetSubscriber<>(new SubscriberListener<NewOrderBean>(baseView) {
            @Override
            public void onNext(NewOrderBean netBean) {
                if (netBean.getStatus() == 200) {
                    ((OrderDetailsActivity) baseView).toPay(netBean.getData());
                } else {
                    ToastUtils.showMsg(netBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorStateView();

            }
        }));
    }

    /**
     * The update event is posted before finish so that screens listening for order changes can
     * reload. On a non-200 status nothing happens and the screen stays open.
     */
    public void getGoods(String id) {
        Net.getUserApiIml().getSureGoods(id, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<NetBean>(null) {
            @Override
            public void onNext(NetBean netBean) {
                if (netBean.getStatus() == 200) {
                    EventBus.getDefault().post(new UpdateOrderEventBus());
                    ((OrderDetailsActivity)(baseView)).finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}
