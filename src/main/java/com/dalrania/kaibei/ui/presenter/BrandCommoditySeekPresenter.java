/*
 * Searches a store's goods by brand, name and class, 30 per page. requestNetData restarts at page
 * 1, and loadChildMoreNetData advances the shared page counter before requesting again. The
 * no-argument getAllGoodsList reads that counter and the search terms fixed at construction. The
 * overload with arguments runs a one-off query with its own values.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.BrandHomeALLBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class BrandCommoditySeekPresenter extends BasePresenterIml<NetBean> {
    /**
     * Current page. Only requestNetData and loadChildMoreNetData set it, and they do so before the
     * request is sent.
     */
    private int page;
    private  String brandId;
    private String goodsName;
    private  String storeId;
    private  String classId;
    private  Object mAllGoodPagesList;

    public BrandCommoditySeekPresenter(BaseView baseView, String brandId, String goodsName, String storeId, String stcid) {
        super(baseView);
        this.goodsName=goodsName;
        this.storeId=storeId;
        this.brandId=brandId;
        this.classId=stcid;
    }

    @Override
    protected void requestNetData() {
        page=1;
        getAllGoodsList();
        // showSuccessView runs right after the request is sent, before any response.
        showSuccessView();
    }

    @Override
    protected void loadChildMoreNetData() {
        // Example: after the first load the page is 1, so the first load-more requests page 2 and
        // its reply is appended.
        page++;
        getAllGoodsList();
        showSuccessView();
    }

    @Override
    public void showErrorStateView() {

    }


    /**
     * Always binds with bindDataToView, whatever page is passed, and leaves the page counter
     * unchanged.
     */
    public void getAllGoodsList(String pageNum, String numPerPage, String brandId, String storeId,String goodName,String classId) {
        Net.getMainApiIml().getSeekGoodsList(pageNum, numPerPage,brandId,storeId,goodName,classId, new NetSubscriber(new SubscriberListener<BrandHomeALLBean>(baseView) {
            @Override
            public void onNext(BrandHomeALLBean netBean) {
                bindDataToView(netBean);
            }

        }));
    }
    public void getAllGoodsList() {
        final int requestPage = page;
        Net.getMainApiIml().getSeekGoodsList(String.valueOf(requestPage),"30",brandId,storeId,goodsName,classId, new NetSubscriber(new SubscriberListener<BrandHomeALLBean>(baseView) {
            @Override
            public void onNext(BrandHomeALLBean netBean) {
                // Page 1 replaces the list and later pages append. The page is taken when the
                // request is sent, not when the response arrives.
                if(requestPage==1){
                    bindDataToView(netBean);
                }else {
                    bindMoreDataToView(netBean);
                }
            }

        }));
    }

}
