/*
 * Searches store listings by name in pages of 30. requestNetData and goodsAppList run a first-page
 * query and reset the page counter, and loadChildMoreNetData advances the counter and calls
 * getGoodsAppList for the next page. The shared state is storeName and page, while the location
 * and sort filters stay empty strings. getGoodsAppList uses the counter to choose between
 * replacing and appending results.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.BrandListAppBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class BrandSeekPromotion extends BasePresenterIml<NetBean> {
    private String storeName;
    public BrandSeekPromotion(BaseView view,String storeName) {
        super(view);
        this.storeName=storeName;
    }

    @Override
    protected void requestNetData() {
        // The request itself sends the pageNum field, which is always "1"; page is reset only so
        // that later paging starts from here.
        page=1;
        Net.getMainApiIml().getGoodsAppList(storeName,cityId,provId,commendSort,pageNum,numPerPage, new NetSubscriber<BrandListAppBean>(new SubscriberListener<BrandListAppBean>(baseView) {

            @Override
            public void onNext(BrandListAppBean netBean) {
                bindDataToView(netBean);
            }
        }));
    }

    @Override
    protected void loadChildMoreNetData() {
        // page is advanced before the request, so the first load-more after requestNetData asks
        // for page 2 of the same name.
        page++;
        getGoodsAppList();
        // Called right after the request starts, not when it completes.
        showSuccessView();
    }

    @Override
    public void showErrorStateView() {

    }
    String cityId = "";
    String provId="";
    String commendSort ="";
    String pageNum = "1";
    String numPerPage="30";
    /**
     * Stays 0 until requestNetData or goodsAppList sets it to 1.
     */
    int page;


    /**
     * Searches by the given name on page "1" with 30 items per page; load-more goes on from there
     * with that name.
     */
    public void goodsAppList(String storeName) {
        this.storeName = storeName;
        page = 1;
        Net.getMainApiIml().getGoodsAppList(storeName,cityId,provId,commendSort,pageNum,numPerPage, new NetSubscriber<BrandListAppBean>(new SubscriberListener<BrandListAppBean>(baseView) {

            @Override
            public void onNext(BrandListAppBean netBean) {
                bindDataToView(netBean);
            }
        }));
    }
    /**
     * Sends page as the page number. The branch reads page when the response arrives: 1 replaces
     * the list through bindDataToView, and anything higher (for example 2 after one load-more) is
     * appended through bindMoreDataToView.
     */
    public void getGoodsAppList() {
        Net.getMainApiIml().getGoodsAppList(storeName,cityId,provId,commendSort,page+"",numPerPage, new NetSubscriber<BrandListAppBean>(new SubscriberListener<BrandListAppBean>(baseView) {

            @Override
            public void onNext(BrandListAppBean netBean) {
                if(page==1) {
                    bindDataToView(netBean);
                }else{
                    bindMoreDataToView(netBean);
                }
            }
        }));
    }
}
