/*
 * Loads a brand store's goods list. requestNetData fetches the first page of promoted items, and
 * getAllGoodsList lets the caller run the same query with any paging, sort and filter values.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.BrandHomeALLBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class BrandPromotionPresenter extends BasePresenterIml<NetBean> {
    private String brandId,storeId;
    public BrandPromotionPresenter(BaseView view, String brandId, String storeId){
        super(view);
        this.brandId=brandId;
        this.storeId=storeId;
    }

    @Override
    public void showErrorStateView() {

    }

    @Override
    protected void requestNetData() {
        // By the parameter order of getAllGoodsList, this asks for page "1" of 20 items with
        // isPromotion "1", leaving every sort and the iscommend filter empty.
        Net.getMainApiIml().getAllGoodsList("1",  "20","", "", "", "1","", brandId, storeId, new NetSubscriber<BrandHomeALLBean>(new SubscriberListener<BrandHomeALLBean>(baseView) {

            @Override
            public void onNext(BrandHomeALLBean netBean) {
                bindDataToView(netBean);
            }
        }));
    }

    @Override
    protected void loadChildMoreNetData() {

    }
    /**
     * Every result, whatever its page number, goes to bindDataToView rather than
     * bindMoreDataToView; the brandId and storeId arguments are used in place of the fields.
     */
    public void getAllGoodsList(String pageNum, String numPerPage, String storePriceSort, String salenumSort, String newSort, String isPromotion, String iscommend, String brandId, String storeId) {
        Net.getMainApiIml().getAllGoodsList(pageNum,  numPerPage,storePriceSort, salenumSort, newSort, isPromotion,iscommend, brandId, storeId, new NetSubscriber<BrandHomeALLBean>(new SubscriberListener<BrandHomeALLBean>(baseView) {
            @Override
            public void onNext(BrandHomeALLBean netBean) {
                bindDataToView(netBean);
            }
        }));
    }
}
