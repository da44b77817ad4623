/*
 * Loads a paged order list filtered by one status and handles the actions taken on list rows.
 * requestNetData starts over at page 1 and loadChildMoreNetData asks for the next page.
 * getOrderList replaces the list for page 1, appends otherwise, and steps the page counter back
 * when a later page fails. addShop, getGoods, newOrder and newServiceOrder act on single orders,
 * and their success paths reach the screen by casting baseView to AllOrderFragment or by posting
 * UpdateOrderEventBus.
 */
package com.dalrania.kaibei.ui.presenter;

import android.text.TextUtils;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.AddShopToCartBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.NewOrderBean;
import com.dalrania.kaibei.bean.OrderListNetBean;
import com.dalrania.kaibei.eventbus.UpdateOrderEventBus;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.fragment.AllOrderFragment;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderPersenter extends BasePresenterIml<NetBean> {
    /**
     * Page last requested. requestNetData sets it to 1, each load-more raises it by one before the
     * request, and a failed page above 1 lowers it again.
     */
    private int mpage;
    private String pageSize = "20";
    /**
     * Order status sent with every list request. It is fixed at construction, so a different
     * status needs a different presenter.
     */
    private String status;

    public OrderPersenter(BaseView baseView, String status) {
        super(baseView);
        this.status = status;
    }


    @Override
    protected void loadChildMoreNetData() {
        // Example: with pages 1 and 2 loaded, this raises the counter to 3 and requests page 3. If
        // that fails, onError puts it back to 2, so the next call asks for page 3 again.
        mpage++;
        getOrderList(mpage);
    }

    @Override
    protected void requestNetData() {
        mpage = 1;
        getOrderList(mpage);
    }


    private void getOrderList(final int mpage) {
        // Only page, page size, token and status are sent; the remaining filter arguments are
        // passed as null.
        Net.getUserApiIml().getOrderList(null, String.valueOf(mpage),
                pageSize, TokenUtils.getToken(),
                null, status, null, null, null, null, new NetSubscriber<>(new SubscriberListener<OrderListNetBean>(baseView) {

                    @Override
                    public void onNext(OrderListNetBean netBean) {
                        // This reads the parameter, not the field, so replacing versus appending
                        // follows the page this request asked for.
                        if (mpage == 1) {
                            bindDataToView(netBean);
                        } else {
                            bindMoreDataToView(netBean);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed later page is requested again on the next load-more.
                        if (OrderPersenter.this.mpage > 1) {
                            OrderPersenter.this.mpage--;
                        }
                    }
                }));
    }

    @Override
    public void showErrorStateView() {

    }

    /**
     * 加入购物车
     */
    public void addShop(String isGroup, String goodsId, String storeId, final String specId, int type, String seleceSpec) {
        JSONObject jsonObject = new JSONObject();
        // Type 1 sends a service entry keyed by serviceId with isGroupons fixed at "0". Any other
        // type sends a goods entry with spec id and spec name, and an empty isGroup is sent as
        // "0".
        if (type == 1) {
            try {
                jsonObject.put("type", "1");
                jsonObject.put("isGroupons", "0");
                jsonObject.put("number", "1");
                jsonObject.put("serviceId", goodsId);
                jsonObject.put("storeId", storeId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                jsonObject.put("type", "2");
                jsonObject.put("isGroupons", TextUtils.isEmpty(isGroup) ? "0" : isGroup);
                jsonObject.put("number", "1");
                jsonObject.put("goodsId", goodsId);
                jsonObject.put("specId", specId);
                jsonObject.put("storeId", storeId);
                jsonObject.put("selectSpecName", seleceSpec);
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
        // The body goes out as the JSON string built above. On status 200 a success toast is shown
        // and the fragment's addSuccess is called; otherwise the server's message is shown.
        Net.getUserApiIml().addShopToCart(jsonObject.toString(), TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<AddShopToCartBean>(null) {
            @Override
            public void onNext(AddShopToCartBean netBean) {
                if (netBean.getStatus() == 200) {
                    ToastUtils.showMsg("添加成功");
                    ((AllOrderFragment) (baseView)).addSuccess();

                } else {
                    ToastUtils.showMsg(netBean.getMsg());
                }
            }
        }));

    }

    /**
     * 确认收货
     */
    public void getGoods(String id) {
        // A status 200 reply leads only to the UpdateOrderEventBus post; the list itself is not
        // touched here.
        Net.getUserApiIml().getSureGoods(id, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<NetBean>(null) {
            @Override
            public void onNext(NetBean netBean) {
                if (netBean.getStatus() == 200) {
                    EventBus.getDefault().post(new UpdateOrderEventBus());


                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }


    /**
     * position is passed back unchanged, together with the order data, to the fragment's toPay.
     */
    public void newOrder(String orderId, String storeId, final int position) {
        Net.getUserApiIml().newOrder(orderId, storeId, new NetSubscriber<>(new SubscriberListener<NewOrderBean>(baseView) {
            @Override
            public void onNext(NewOrderBean netBean) {
                if (netBean.getStatus() == 200) {
                    ((AllOrderFragment) baseView).toPay(netBean.getData(), position);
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
     * Service counterpart of newOrder: it sends a service id instead of a store id and returns the
     * result the same way.
     */
    public void newServiceOrder(String orderId, String serviceId, final int position) {
        Net.getUserApiIml().newServiceOrder(orderId, serviceId, new NetSubscriber<>(new SubscriberListener<NewOrderBean>(baseView) {
            @Override
            public void onNext(NewOrderBean netBean) {
                if (netBean.getStatus() == 200) {
                    ((AllOrderFragment) baseView).toPay(netBean.getData(), position);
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
}
