/*
 * Loads everything the brand-home fragment shows for one store and brand: decoration, basic info,
 * banner images, the full goods list and a coupon request. requestNetData starts all of them at
 * once after showing the success view. Results reach the view in whatever order the responses
 * arrive, some through the presenter's bindDataToView and some through the view's own. The query
 * fields fix the goods list to one large page, so there is no load-more.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.BrandHomeALLBean;
import com.dalrania.kaibei.bean.BrandHomeImageBean;
import com.dalrania.kaibei.bean.BrandHomeMessageBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.StoreDecorationBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.utils.TokenUtils;
import com.tencent.mm.opensdk.utils.Log;

public class BrandHomeFragmentPresenter extends BasePresenterIml<NetBean> {
    private String storeId,brandId;
    /**
     * Fixed goods-list query: page "1" with up to 300 items, storePriceSort "1" and iscommend "0";
     * salenumSort, newSort and isPromotion are never assigned, so they are sent as null.
     */
    private String pageNum = "1";
    private String numPerPage = "300";
    private String storePriceSort = "1";
    private String salenumSort,newSort,isPromotion;
    private String iscommend = "0";


    public BrandHomeFragmentPresenter(BaseView view,String brandId,String storeId){
        super(view);
        this.brandId=brandId;
        this.storeId=storeId;
    }

    @Override
    public void showErrorStateView() {
    }
    @Override
    protected void requestNetData() {
        // The view leaves its loading state at once, and each response then fills its own part.
        showSuccessView();
        //设置主体信息
        Net.getMainApiIml().getStoreDecoration(storeId, new NetSubscriber<StoreDecorationBean>(new SubscriberListener<StoreDecorationBean>(baseView) {
            @Override
            public void onNext(StoreDecorationBean netBean) {
                bindDataToView(netBean);
                Log.v("ssss", "ssssssssssssss移动端品牌店装修 "+netBean.getData().getBackgroundImage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("ssss", "ssssssssssssss移动端品牌店装修失败 "+e);
            }
        }));
        //获取基本信息
        Net.getMainApiIml().getGoodsHomeList(storeId, TokenUtils.getToken(), new NetSubscriber<BrandHomeMessageBean>(new SubscriberListener<BrandHomeMessageBean>(baseView) {
            @Override
            public void onNext(BrandHomeMessageBean netBean) {
                baseView.bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("ssss", "ssssssssssssss首页基本信息 请求失败"+e);
            }
        }));
        //获取banner
        Net.getMainApiIml().getGoodsIndeximgList(storeId, new NetSubscriber<BrandHomeImageBean>(new SubscriberListener<BrandHomeImageBean>(baseView) {
            @Override
            public void onNext(BrandHomeImageBean netBean) {
                // Banner beans go straight to the view; there is no onError override, so a failure
                // gets only the listener's default handling.
                baseView.bindDataToView(netBean);
            }
        }));
        //获取全部商品
        Net.getMainApiIml().getAllGoodsList(pageNum,numPerPage,storePriceSort,salenumSort,newSort,isPromotion,iscommend,brandId,storeId, new NetSubscriber<BrandHomeALLBean>(new SubscriberListener<BrandHomeALLBean>(baseView) {

            @Override
            public void onNext(BrandHomeALLBean netBean) {
                bindDataToView(netBean);
            }
        }));

        //获取优惠券
        Net.getUserApiIml().getCoupon(TokenUtils.getToken(),"dataBean.getCouponId()", new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(null) {
            // The coupon result is ignored, and its listener was built with a null view, so
            // nothing in this request updates the screen.
            @Override
            public void onNext(NetBean netBean) {

            }
        }));

    }
    @Override
    protected void loadChildMoreNetData() {

    }

}
