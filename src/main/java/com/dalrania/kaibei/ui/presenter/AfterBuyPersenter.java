/*
 * Pages through the after-sale list, 30 items per page. The initial load resets to page 1, and
 * each further load requests the current page. The page counter advances only when a response
 * arrives.
 */
package com.dalrania.kaibei.ui.presenter;

import android.util.Log;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.AfterBuyListBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class AfterBuyPersenter extends BasePresenterIml<NetBean> {

    /**
     * Next page to request. requestNetData sets it to 1 and onNext increments it;
     * loadChildMoreNetData never changes it itself.
     */
    private int mPage;
    private String pageSize="30";
    public AfterBuyPersenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void loadChildMoreNetData() {
        getMoreData();
    }

    @Override
    protected void requestNetData() {
        mPage=1;
        getMoreData();

    }

    public void getMoreData(){
        // All five filters are null, so the list is requested unfiltered.
        String buyerName=null;
        String storeName=null;
        String createTimeFrom=null;
        String createTimeTo=null;
        String orderType=null;

        Net.getUserApiIml().getAfterBuyList(buyerName,storeName,createTimeFrom,createTimeTo, orderType,String.valueOf(mPage),pageSize, new NetSubscriber(new SubscriberListener<AfterBuyListBean>(baseView) {
            @Override
            public void onNext(AfterBuyListBean netBean) {
                // Page 1 replaces the view's data and later pages append. Example: requestNetData
                // sets 1, the reply binds and moves the counter to 2, then loadChildMoreNetData
                // fetches page 2 and appends it.
                if(mPage==1){
                    bindDataToView(netBean);
                }else{
                    bindMoreDataToView(netBean);
                }
                // A null response leaves mPage unchanged, so the next load asks for the same page
                // again.
                if (netBean!=null){
                    mPage++;
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("ssss", "ssssssssss失败" + e);
            }
        }));
    }

    @Override
    public void showErrorStateView() {

    }



}
