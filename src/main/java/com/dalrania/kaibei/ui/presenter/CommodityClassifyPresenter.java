/*
 * Loads a store's goods screen by firing three separate requests at once. The first two are the
 * goods introduction and the goods categories for the stored store id. The third is a goods list
 * with empty filters, page 1 and size 10. All three results go to the same bindDataToView, so the
 * view receives three different bean types in no fixed order.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.BrandDetailsBean;
import com.dalrania.kaibei.bean.BrandListAppBean;
import com.dalrania.kaibei.bean.CommodityClassifyBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class CommodityClassifyPresenter extends BasePresenterIml<NetBean> {
    private String storeId;

    public CommodityClassifyPresenter(BaseView baseView,String storeId) {
        super(baseView);
        this.storeId =storeId;
    }

    @Override
    protected void requestNetData() {
        Net.getMainApiIml().getGoodsIntroduceList(storeId,new NetSubscriber<>(new SubscriberListener<BrandDetailsBean>(baseView) {
            @Override
            public void onNext(BrandDetailsBean netBean) {
                bindDataToView(netBean);
            }
        }));
        Net.getMainApiIml().getGoodsClassifyList(storeId,new NetSubscriber<>(new SubscriberListener<CommodityClassifyBean>(baseView) {
            @Override
            public void onNext(CommodityClassifyBean netBean) {
                bindDataToView(netBean);
            }
        }));

        // storeId is not passed here. The four empty strings and the fixed page and size make this
        // the same request for every store.
        Net.getMainApiIml().getGoodsAppList("","","","","1","10",new NetSubscriber<>(new SubscriberListener<BrandListAppBean>(baseView) {
            @Override
            public void onNext(BrandListAppBean netBean) {
                bindDataToView(netBean);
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
