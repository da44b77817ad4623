/*
 * Pages through the user's favourites of one type, which is fixed at construction. It also fetches
 * the shopping-cart count for a CollectedShopFragment. Refresh resets page to 1 and requests it.
 * Load-more requests whatever page currently holds. Every list reply, first page or later, goes to
 * bindDataToView.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.CollectedListNetBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ShopCartNumBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.fragment.CollectedShopFragment;
import com.orhanobut.hawk.Hawk;

public class CollectedPersenter extends BasePresenterIml<NetBean> {
    private String favType ; // 	收藏类型
    private int page; //	页码
    /**
     * This is sent as text, like the page number, which is converted with String.valueOf before
     * the call.
     */
    private String pageNum = "20";//	每页条数

    public CollectedPersenter(BaseView baseView,String favType) {
        super(baseView);
        this.favType = favType;
    }

    @Override
    protected void requestNetData() {
        showSuccessView();
        page = 1;
        getCollectedList(page);
    }

    @Override
    protected void loadChildMoreNetData() {
        getCollectedList(page);
    }

    @Override
    public void showErrorStateView() {

    }

    public void getCollectedList(int pages) {
        // The token is read from Hawk under user_token and falls back to "0" when nothing is
        // stored, so the request is sent even without a login.
        Net.getUserApiIml().getCollectedList(favType,String.valueOf(pages),pageNum, Hawk.get("user_token","0")
        , new NetSubscriber<CollectedListNetBean>(new SubscriberListener<CollectedListNetBean>(baseView) {
                    @Override
                    public void onNext(CollectedListNetBean netBean) {
                        bindDataToView(netBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }
    public void getShopCartNum() {
        // The view must be a CollectedShopFragment, because the count is handed back through a
        // cast to that class.
        Net.getUserApiIml().getShopCartNum(new NetSubscriber<ShopCartNumBean>(new SubscriberListener<ShopCartNumBean>(baseView) {
            @Override
            public void onNext(ShopCartNumBean shopCartNumBean) {
                //更新购物车数量
                ((CollectedShopFragment)baseView).getShopCartNum(shopCartNumBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}
