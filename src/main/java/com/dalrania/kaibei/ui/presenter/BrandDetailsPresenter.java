/*
 * Backs a brand store's detail screen. For the store given at construction, the initial load fires
 * four independent requests: the user's favourite state, the store introduction, the brand home
 * data and the number of users who favourited it. Each reply reaches the view as its own bean
 * type. The add and delete favourite calls first check the stored token, and they show a login
 * prompt when there is none. Their results take the same binding path, so the view has to tell
 * replies apart by type.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.BrandDetailsBean;
import com.dalrania.kaibei.bean.BrandHomeMessageBean;
import com.dalrania.kaibei.bean.CollectBean;
import com.dalrania.kaibei.bean.ConectionPersonNumBrandBean;
import com.dalrania.kaibei.bean.DelCollectionBean;
import com.dalrania.kaibei.bean.IsCollectAmendBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.utils.Log;

public class BrandDetailsPresenter extends BasePresenterIml<NetBean> {

    private String storeId;

    public BrandDetailsPresenter(BaseView baseView, String storeId) {
        super(baseView);
        this.storeId = storeId;
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    /**
     * The four requests are not chained. Replies can arrive in any order, and a failure in one
     * does not stop the others.
     */
    @Override
    protected void requestNetData() {
        //检查用户是否对店铺收藏 2 参数  方法 2

            Net.getUserApiIml().judgeCollectionTwo(storeId, TokenUtils.getToken(), new NetSubscriber(new SubscriberListener<IsCollectAmendBean>(baseView) {
                @Override
                public void onNext(IsCollectAmendBean netBean) {
                    Log.v("ssss", "详情收藏状态Two  ok");
                    bindDataToView(netBean);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Log.v("ssss", "详情收藏状态Two  请求失败" + e);
                }

            }));

        //店铺详情
        Net.getMainApiIml().getGoodsIntroduceList(storeId, new NetSubscriber(new SubscriberListener<BrandDetailsBean>(baseView) {
            @Override
            public void onNext(BrandDetailsBean netBean) {
                bindDataToView(netBean);
            }

        }));

        //品牌详情数据
        Net.getMainApiIml().getGoodsHomeList(storeId, TokenUtils.getToken(), new NetSubscriber(new SubscriberListener<BrandHomeMessageBean>(baseView) {
            @Override
            public void onNext(BrandHomeMessageBean netBean) {
                // Unlike the other replies, this one goes straight to the view's bindDataToView
                // instead of through the presenter's.
                baseView.bindDataToView(netBean);
            }

        }));

        //品牌详情查询有多少人收藏

        Net.getUserApiIml().getConectionPersonNumBrand(storeId, new NetSubscriber(new SubscriberListener<ConectionPersonNumBrandBean>(baseView) {
            @Override
            public void onNext(ConectionPersonNumBrandBean netBean) {
                Log.v("ssss", "详情查询收藏人数  ok");
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("ssss", "详情查询收藏人数  请求失败" + e);
            }

        }));
    }

    @Override
    public void showErrorStateView() {

    }

    /*
     检查用户是否对店铺收藏 2
     */
    public void judgeConditionTwo(String id) {
        Log.v("ssss", "sssssssss");
        // Same check as in requestNetData, but for the id passed in rather than the stored
        // storeId.
        Net.getUserApiIml().judgeCollectionTwo(id, TokenUtils.getToken(), new NetSubscriber(new SubscriberListener<IsCollectAmendBean>(baseView) {
            @Override
            public void onNext(IsCollectAmendBean netBean) {
                Log.v("ssss", "ssssssssssssssssss  ok");
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("ssss", "ssssssssssssss请求失败" + e);
            }

        }));
    }

    /*
    新增品牌收藏
     */
    public void addCollection(String fid, String favtype, String logic) {
        // Hawk returns "0" when no user_token is stored. A missing token and a stored "0" both
        // count as logged out, and only the toast is shown. The token that is sent is still read
        // through TokenUtils.
        if (!"0".equals(Hawk.get("user_token", "0"))) {

            Net.getUserApiIml().addCollection(fid, TokenUtils.getToken(), favtype, logic, new NetSubscriber(new SubscriberListener<CollectBean>(baseView) {
                @Override
                public void onNext(CollectBean netBean) {
                    bindDataToView(netBean);
                }

                @Override
                public void onError(Throwable e) {
                    // The default error handling runs first, then the success view is restored.
                    super.onError(e);
                    showSuccessView();
                }

            }));
        } else {
            ToastUtils.showMsg("请先登录");
        }
    }

    /*
    删除品牌收藏
     */
    public void delCollection(String fid) {
        // Same login check as addCollection. Unlike that method, a failed delete gets only the
        // default error handling, and the success view is not restored.
        if (!"0".equals(Hawk.get("user_token", "0"))) {
            Net.getUserApiIml().delCollection(fid, TokenUtils.getToken(), new NetSubscriber(new SubscriberListener<DelCollectionBean>(baseView) {
                @Override
                public void onNext(DelCollectionBean netBean) {
                    bindDataToView(netBean);
                }

            }));

        } else {
            ToastUtils.showMsg("请先登录");
        }
    }

}
