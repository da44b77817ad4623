/*
 * Backs a goods-details screen: it checks whether an item is collected, adds and removes
 * collections, adds items to the cart and reports the cart count. Refresh sends no request and
 * only shows the success view; every other action is started by the view. Each network reply goes
 * to bindDataToView, except the cart count, which is handed straight to GoodsDetailsActivity.
 * Login is judged two ways: the cart count tests TokenUtils.getToken() for emptiness, while the
 * write actions compare the Hawk value under user_token with "0".
 */
package com.dalrania.kaibei.ui.presenter;

import android.text.TextUtils;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.AddShopToCartBean;
import com.dalrania.kaibei.bean.CollectBean;
import com.dalrania.kaibei.bean.DelCollectionBean;
import com.dalrania.kaibei.bean.IsCollectBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ShopCartNumBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.utils.GreenDaoUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.orhanobut.hawk.Hawk;

public class ConditionPresenter extends BasePresenterIml<NetBean> {
    private String goods_id;
    private String store_id;

    public ConditionPresenter(BaseView baseView, String goods_id, String store_id) {
        super(baseView);
        this.goods_id = goods_id;
        this.store_id = store_id;
    }

    @Override
    protected void requestNetData() {
        showSuccessView();
    }

    /**
     * 判断收藏状态
     * @param id
     */
    public void judgeCondition(String id) {
        // The id comes from the caller rather than from the fields set in the constructor, and the
        // token is read at call time.
        Net.getUserApiIml().judgeCollection(id, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<IsCollectBean>(baseView) {
            @Override
            public void onNext(IsCollectBean netBean) {
                bindDataToView(netBean);
            }
        })
        );

    }

    @Override
    public void showErrorStateView() {

    }


    public void getShopCartNum() {
        // Without a token, the count is the number of rows the local GreenDao store returns from
        // loadAll. For example, three saved rows call setNum(3).
        if (TextUtils.isEmpty(TokenUtils.getToken())) {
            if (GreenDaoUtils.getIntance().loadAll()!=null) {
                ((GoodsDetailsActivity)baseView).setNum(GreenDaoUtils.getIntance().loadAll().size());
            }
        } else {
            // With a token, the server's count is handed to the activity. In both branches the
            // view must be a GoodsDetailsActivity, or the cast fails.
            Net.getUserApiIml().getShopCartNum(new NetSubscriber<ShopCartNumBean>(new SubscriberListener<ShopCartNumBean>(baseView) {
                        @Override
                        public void onNext(ShopCartNumBean shopCartNumBean) {
                            //更新购物车数量
                            ((GoodsDetailsActivity)baseView).getShopCartNum(shopCartNumBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }));
        }
    }

    /**
     * 添加到购物车
     *
     * @param strJson
     */
    public void addShopToCart(String strJson) {
        // The request is sent only when the stored token differs from "0", the default Hawk
        // returns when none is saved. Otherwise a login prompt is shown and nothing is sent. The
        // guard reads Hawk, but the request carries TokenUtils.getToken().
        if (!"0".equals(Hawk.get("user_token", "0"))) {
            Net.getUserApiIml().addShopToCart(strJson, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<AddShopToCartBean>(baseView) {
                @Override
                public void onNext(AddShopToCartBean netBean) {
                    bindDataToView(netBean);
                }
            })
            );
        } else {
            ToastUtils.showMsg("请先登录");
        }
    }

    /**
     * 添加收藏
     * @param fid
     * @param favtype
     * @param spaceName
     */
    public void addCollection(String fid, String favtype, String spaceName) {
        // Uses the same login guard as addShopToCart. fid, favtype and spaceName are forwarded
        // unchanged along with the current token.
        if (!"0".equals(Hawk.get("user_token", "0"))) {
            Net.getUserApiIml().addCollection(fid, TokenUtils.getToken(), favtype,spaceName, new NetSubscriber<>(new SubscriberListener<CollectBean>(baseView) {
                @Override
                public void onNext(CollectBean netBean) {
                    bindDataToView(netBean);
                }
            })
            );
        } else {
            ToastUtils.showMsg("请先登录");
        }
    }

    /**
     * 删除收藏
     * @param ids
     */
    public void delCollection(String ids) {
        if (!"0".equals(Hawk.get("user_token", "0"))) {
            // ids is forwarded as a single string. The reply goes to bindDataToView, like the
            // other write actions.
            Net.getUserApiIml().delCollection(ids,TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<DelCollectionBean>(baseView) {
                @Override
                public void onNext(DelCollectionBean netBean) {
                    bindDataToView(netBean);
                }
            })
            );
        } else {
            ToastUtils.showMsg("请先登录");
        }
    }

    @Override
    protected void loadChildMoreNetData() {

    }
}
