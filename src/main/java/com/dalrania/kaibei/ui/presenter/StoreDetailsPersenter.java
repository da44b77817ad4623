/*
 * Loads a store's detail page and handles favourites and add-to-cart for it. requestNetData starts
 * five independent requests at once: details, whether the store is a favourite, a 3-item service
 * preview, the first comment, and a contact person. Each of the first four results reaches
 * bindDataToView as it arrives, in no fixed order, so the view must tell them apart by bean type.
 * The token is read once in the constructor and used by the detail and favourite-check requests.
 * The favourite and cart methods read it fresh through TokenUtils on each call.
 */
package com.dalrania.kaibei.ui.presenter;

import android.util.Log;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.bean.AddShopToCartBean;
import com.dalrania.kaibei.bean.CollectBean;
import com.dalrania.kaibei.bean.DelCollectionBean;
import com.dalrania.kaibei.bean.IsCollectBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.StoreCommentListNetBean;
import com.dalrania.kaibei.bean.StoreDetailsBean;
import com.dalrania.kaibei.bean.StroeServiceNetBean;
import com.dalrania.kaibei.eventbus.UpDateShopCarEventBus;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.StoreDetailsActivity;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

public class StoreDetailsPersenter extends BasePresenterIml<NetBean> {
    /**
     * Store id sent with every request in requestNetData.
     */
    private String shop_id;
    /**
     * Captured at construction, so a login after the presenter is built does not reach the two
     * requests that use this field.
     */
    private String token;

    public StoreDetailsPersenter(String shop_id, StoreDetailsActivity storeDetailsActivity) {
        super(storeDetailsActivity);
        this.shop_id = shop_id;
        token = TokenUtils.getToken();

    }

    @Override
    protected void requestNetData() {
        Net.getUserApiIml().getStoreDetails(shop_id, token, new NetSubscriber<>(new SubscriberListener<StoreDetailsBean>(baseView) {
            @Override
            public void onNext(StoreDetailsBean storeDetailsBean) {
                // Only the detail request switches to the success view; the other results bind
                // without it.
                showSuccessView();
                bindDataToView(storeDetailsBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("ssss", "sssssssssss出错" + e);
                ((StoreDetailsActivity) baseView).err();

            }
        }));
        Net.getUserApiIml().judgeCollection(shop_id, token, new NetSubscriber<>(new SubscriberListener<IsCollectBean>(baseView) {
            @Override
            public void onNext(IsCollectBean netBean) {
                bindDataToView(netBean);
            }
        }));
        // Page "1" with "3" per page gives a short preview of the store's services.
        Net.getUserApiIml().getStoreService(shop_id, "1", "3", new NetSubscriber<>(new SubscriberListener<StroeServiceNetBean>(baseView) {
            @Override
            public void onNext(StroeServiceNetBean stroeServiceNetBean) {
                bindDataToView(stroeServiceNetBean);
            }
        }));
        // Page "1" with one comment per page gives only the first comment.
        Net.getUserApiIml().getStoreComment(shop_id, "1", "1", new NetSubscriber<>(new SubscriberListener<StoreCommentListNetBean>(baseView) {
            @Override
            public void onNext(StoreCommentListNetBean storeCommentListNetBean) {
                bindDataToView(storeCommentListNetBean);
            }
        }));
        // The contact-person result is received but not used.
        Net.getUserApiIml().getConnectionPerson(shop_id, new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {

            }
        }));

    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    public void addCollection(String fid, String favtype, String spaceName) {
        // Login check: the stored "user_token" defaults to "0", and "0" means logged out. In that
        // case no request is made and a toast asks the user to log in.
        if (!"0".equals(Hawk.get("user_token", "0"))) {
            Net.getUserApiIml().addCollection(fid, TokenUtils.getToken(), favtype, spaceName, new NetSubscriber<>(new SubscriberListener<CollectBean>(baseView) {
                @Override
                public void onNext(CollectBean netBean) {
                    bindDataToView(netBean);
                }
            }));
        } else {
            ToastUtils.showMsg("请先登录");
        }
    }

    public void delCollection(String ids) {
        // Same login check as addCollection, guarding the removal of the favourite ids passed in.
        if (!"0".equals(Hawk.get("user_token", "0"))) {
            Net.getUserApiIml().delCollection(ids, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<DelCollectionBean>(baseView) {

                @Override
                public void onNext(DelCollectionBean netBean) {
                    bindDataToView(netBean);
                }
            }));
        } else {
            ToastUtils.showMsg("请先登录");
        }
    }

    public void addtoCar(String tore) {
        // Success is decided only by the reply's data text equalling "添加成功". Only then are a toast
        // and an UpDateShopCarEventBus event posted for cart subscribers. Unlike the favourite
        // methods, there is no login check here.
        Net.getUserApiIml().addShopToCart(tore, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<AddShopToCartBean>(null) {
            @Override
            public void onNext(AddShopToCartBean netBean) {
                if ("添加成功".equals(netBean.getData())) {
                    ToastUtils.showMsg("已添加至购物车");
                    EventBus.getDefault().post(new UpDateShopCarEventBus());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("Sssssss", "ssssssssssss");
            }
        }));
    }

}
