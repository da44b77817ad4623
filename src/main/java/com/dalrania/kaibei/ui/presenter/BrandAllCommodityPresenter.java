/*
 * Loads a brand store's goods in one large page. The initial load requests page 1 with 300 items
 * for the brand and store given at construction. getAllGoodsList repeats the query with paging,
 * sorting and filters chosen by the caller. Both paths hand the result to bindDataToView, and
 * there is no load-more path.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.BrandHomeALLBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class BrandAllCommodityPresenter extends BasePresenterIml<NetBean> {
    private  String pageNum="1";
    private  String numPerPage="300";
    /**
     * This and the next four sort and filter fields are never assigned in this class, so the
     * initial load sends them as null.
     */
    private  String storePriceSort;//价格排序参数
    private  String salenumSort;//销量排序参数
    private  String newSort;//上架排序参数
    private  String isPromotion;// 是否为特卖参数
    private  String iscommend;// 是否为 推荐 参数
    private String brandId;
    private String storeId;


    public BrandAllCommodityPresenter(BaseView baseView,String brandId,String storeId) {
        super(baseView);
        this.brandId=brandId;
        this.storeId=storeId;
    }

    @Override
    public void showErrorStateView() {

    }

    @Override
    protected void requestNetData() {
        // The success view is shown before the request is sent, not when the data arrives.
        showSuccessView();
        Net.getMainApiIml().getAllGoodsList(pageNum,numPerPage,storePriceSort,salenumSort,newSort,isPromotion,iscommend,brandId,storeId,new NetSubscriber(new SubscriberListener<BrandHomeALLBean>(baseView) {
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
     * Uses only its arguments and ignores the stored fields. A sorted or filtered reload therefore
     * does not change what requestNetData sends later.
     */
    public void getAllGoodsList(String pageNum, String numPerPage,String storePriceSort, String salenumSort, String newSort, String isPromotion, String iscommend,String brandId,String storeId) {
        Net.getMainApiIml().getAllGoodsList(pageNum, numPerPage,storePriceSort,salenumSort,newSort, isPromotion, iscommend,brandId,storeId, new NetSubscriber(new SubscriberListener<BrandHomeALLBean>(baseView) {
            @Override
            public void onNext(BrandHomeALLBean netBean) {
               bindDataToView(netBean);
            }

        }));
    }

}
