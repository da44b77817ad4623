/*
 * Fetches a store's basic home information by storeId and the current token and passes the
 * BrandHomeMessageBean straight to the view's bindDataToView. Failures run the listener's default
 * handling and are logged, and load-more does nothing.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.BrandHomeMessageBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.utils.TokenUtils;
import com.tencent.mm.opensdk.utils.Log;

public class BrandHomeCouponsPresenter extends BasePresenterIml<NetBean> {
    private String  storeId;
    public BrandHomeCouponsPresenter(BaseView view,String storeId){
        super(view);
        this.storeId=storeId;
    }

    @Override
    public void showErrorStateView() {

    }

    @Override
    protected void requestNetData() {
        //获取基本信息
        Net.getMainApiIml().getGoodsHomeList(storeId, TokenUtils.getToken(),
                new NetSubscriber<BrandHomeMessageBean>(new SubscriberListener<BrandHomeMessageBean>(baseView) {
            @Override
            public void onNext(BrandHomeMessageBean netBean) {
                // Calls the view directly rather than the presenter's bindDataToView.
                baseView.bindDataToView(netBean);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("ssss", "ssssssssssssss首页基本信息 请求失败"+e);
            }
        }));
    }

    @Override
    protected void loadChildMoreNetData() {

    }

}
