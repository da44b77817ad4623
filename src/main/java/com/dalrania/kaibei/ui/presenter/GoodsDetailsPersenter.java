/*
 * Drives a goods-details screen. requestNetData loads the item's details and then starts the
 * freight request, while the public methods fetch comments, service stores, specs and cart
 * additions when the view asks. Each call is asynchronous through a NetSubscriber wrapping a
 * SubscriberListener bound to the view, so replies may arrive in any order. Most replies go
 * through bindDataToView, which means the view receives several bean types on that one path.
 * goods_id and store_id are fixed in the constructor and shared by every request that needs them.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.AddShopToCartBean;
import com.dalrania.kaibei.bean.FreightBean;
import com.dalrania.kaibei.bean.GoodsDetailsCommentBean;
import com.dalrania.kaibei.bean.GoodsDetailsNetBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ServiceStoreBean;
import com.dalrania.kaibei.bean.SpaceNetBean;
import com.dalrania.kaibei.eventbus.AddShopToCar;
import com.dalrania.kaibei.eventbus.UpDateShopCarEventBus;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.fragment.GoodsDetailsFragment;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.utils.ContextUtil;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailsPersenter extends BasePresenterIml<NetBean> {
    private String goods_id;
    private String store_id;


    public GoodsDetailsPersenter(BaseView baseView, String goodsId, String storeId) {
        super(baseView);
        goods_id = goodsId;
        store_id = storeId;
    }

    @Override
    protected void requestNetData() {
        // Details and freight are started back to back without waiting, so getFreight does not
        // depend on the details reply having arrived.
        Net.getMainApiIml().getGoodsDetails(goods_id, store_id, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<GoodsDetailsNetBean>(baseView) {
            @Override
            public void onNext(GoodsDetailsNetBean netBean) {
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
        getFreight();
    }

    public void getComment() {
        // Comments are routed to bindMoreDataToView rather than bindDataToView, keeping them on a
        // separate path from the details and store beans.
        Net.getMainApiIml().getGoodsDetailsComments(goods_id, "1", "1", new NetSubscriber<>(new SubscriberListener<GoodsDetailsCommentBean>(baseView) {
            @Override
            public void onNext(GoodsDetailsCommentBean netBean) {
                baseView.bindMoreDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * The ServiceStoreBean reply comes back through bindDataToView, the same path as the details
     * bean.
     */
    public void getServiceStore(String serviceId, String myLongitude, String myLatitude, String isAll, String cityId, String offset, String limit) {
        Net.getMainApiIml().getServiceStoreList(serviceId, myLongitude, myLatitude, "0", cityId, offset, limit, new NetSubscriber<>(new SubscriberListener<ServiceStoreBean>(baseView) {
            @Override
            public void onNext(ServiceStoreBean serviceStoreBean) {
                bindDataToView(serviceStoreBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    public void getFreight() {
        Net.getMainApiIml().getFreight(goods_id, Hawk.get("", "0"), new NetSubscriber<>(new SubscriberListener<FreightBean>(baseView) {
            // The view is cast to GoodsDetailsFragment, so whenever freight is requested the view
            // passed to the constructor must be that fragment or onNext throws ClassCastException.
            @Override
            public void onNext(FreightBean netBean) {
                ((GoodsDetailsFragment) baseView).showFreight(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    public void addShopToCart(String strJson) {
        // Login is judged from the stored user_token, whose Hawk default "0" stands for nothing
        // saved. In that case no request is sent and a toast asking the user to log in is shown
        // instead.
        if (!"0".equals(Hawk.get("user_token", "0"))) {
            Net.getUserApiIml().addShopToCart(strJson, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<AddShopToCartBean>(baseView) {
                @Override
                public void onNext(AddShopToCartBean netBean) {
                    bindDataToView(netBean);
                }
            }));
        } else {
            ToastUtils.showMsg("请先登录");
        }
    }

    public void addAllShopToCart(String strJson) {
        // No login check runs before this request, unlike addShopToCart.
        Net.getUserApiIml().addAllShopToCart(strJson, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                // Status 200 is the success case: it shows an added-to-cart toast and posts
                // AddShopToCar, then UpDateShopCarEventBus, on the default EventBus. Any other
                // status shows the server's own message.
                if (netBean.getStatus() == 200) {
                    ToastUtils.showMsg(ContextUtil.getContext(), "已添加至购物车");
                    EventBus.getDefault().post(new AddShopToCar());
                    EventBus.getDefault().post(new UpDateShopCarEventBus());
                } else {
                    ToastUtils.showMsg(netBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // showSuccessView is called after the base handler so that a failed bulk add puts
                // the page back in its success state.
                super.onError(e);
                showSuccessView();
            }
        }));
    }

   public void getSpace() {
        // The spec data arrives as a SpaceNetBean through bindDataToView, alongside the other bean
        // types.
        Net.getMainApiIml().getSpace(goods_id, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<SpaceNetBean>(baseView) {
            @Override
            public void onNext(SpaceNetBean netBean) {
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Details have no further pages, so the paging hook and the error-state hook are both empty.
     */
    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }



}
