/*
 * Drives the shopping cart screen: loading the cart, deleting one or several items, and fetching
 * and claiming store coupons. With no token the cart comes from the local GreenDao store; with a
 * token it is loaded from the user API. Cart loads go through bindDataToView, while the targeted
 * actions call methods on ShopCartFragment directly, so the view given must be that fragment.
 * Delete, batch delete and coupon claiming only notify the fragment when the reply has status 200.
 */
package com.dalrania.kaibei.ui.presenter;

import android.text.TextUtils;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ShopCartCouponBean;
import com.dalrania.kaibei.bean.ShopCartNetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.fragment.ShopCartFragment;
import com.dalrania.kaibei.utils.GreenDaoUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.tencent.mm.opensdk.utils.Log;

/**
 * 购物车页请求Presenter
 */

public class ShopCartPersenter extends BasePresenterIml<NetBean> {

    public ShopCartPersenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        // An empty or null token counts as logged out: the locally saved cart list is shown and no
        // request is made.
        if (TextUtils.isEmpty(TokenUtils.getToken())) {
            ((ShopCartFragment) baseView).setDefultList(GreenDaoUtils.getIntance().loadAll());
        } else {
            // Always asks for page "1" with a page size of "100". Load-more does nothing, so there
            // is no second cart page.
            Net.getUserApiIml().getShopCartList("1", TokenUtils.getToken(), "100", new NetSubscriber<>(new SubscriberListener<ShopCartNetBean>(baseView) {
                @Override
                public void onNext(ShopCartNetBean netBean) {
                    bindDataToView(netBean);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A failed load still reaches the view through bindDataToView, with null in
                    // place of a bean, so the view's bind code must accept null.
                    bindDataToView(null);
                }
            }));
        }
    }

    /**
     * 删除购物车商品
     */
    public void deleteDate(String car_id, String sttoe_id, String specId) {
        Net.getUserApiIml().deleteGoods(car_id, sttoe_id, specId, new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                // Only status 200 triggers deleteData on the fragment; any other status ends
                // silently here.
                if (netBean.getStatus() == 200) {
                    ((ShopCartFragment) baseView).deleteData();
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * i is handed back unchanged with the coupon data, so the fragment knows which entry the
     * coupons belong to. The request asks for page "1" with "20" per page.
     */
    public void getCouponInfo(String storeId, final int i) {
        Net.getUserApiIml().discountInfo(TokenUtils.getToken(), storeId, "1", "20", new NetSubscriber<>(new SubscriberListener<ShopCartCouponBean>(baseView) {
            @Override
            public void onNext(ShopCartCouponBean netBean) {
                ((ShopCartFragment) baseView).setCouponData(netBean, i);
            }
        }));
    }

    public void getCoupon(String couponId, final int position) {
        // The listener is built with null rather than the view. On status 200 the fragment is told
        // the coupon at position was claimed.
        Net.getUserApiIml().getCoupon(TokenUtils.getToken(), couponId, new NetSubscriber<>(new SubscriberListener<NetBean>(null) {
            @Override
            public void onNext(NetBean netBean) {
                if (netBean.getStatus() == 200) {
                    ((ShopCartFragment) baseView).getCouponSuuucess(position);
                }
            }
        }));
    }

    /**
     * 批量删除购物车商品
     */
    public void batchDeleteCart(String cartIds) {
        // cartIds carries all the ids in one string. On status 200 the fragment reloads through
        // failureInitRefreshData rather than removing rows itself.
        Net.getUserApiIml().getBatchDeleteCart(cartIds, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override

            public void onNext(NetBean netBean) {
                if (netBean.getStatus() == 200) {
                    ((ShopCartFragment) baseView).failureInitRefreshData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("ssss", "删除批量购物车失败： " + e);
            }
        }));
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }
}
