/*
 * Loads and updates a brand store's home page. requestNetData fires four independent requests: the
 * store's decoration, its basic info, whether the user has favorited it and how many people have,
 * and each result bean is handed to the view as it arrives. judgeCollectionTwo and judgeCondition
 * re-query favorite status on demand. addCollection and delCollection change that status, but only
 * when a user token is stored in Hawk. The requests run concurrently, so the view must accept the
 * beans in any order and tell them apart by type.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.BrandHomeMessageBean;
import com.dalrania.kaibei.bean.CollectBean;
import com.dalrania.kaibei.bean.ConectionPersonNumBrandBean;
import com.dalrania.kaibei.bean.DelCollectionBean;
import com.dalrania.kaibei.bean.IsCollectAmendBean;
import com.dalrania.kaibei.bean.IsCollectBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.StoreDecorationBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.BrandHoemActivity;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.utils.Log;

public class BrandHoemPresenter extends BasePresenterIml<NetBean> {
    /**
     * storeId, sent by every request in requestNetData, is set only by the two-argument
     * constructor; the three-argument constructor sets goods_id and store_id instead.
     */
    private String  storeId,goods_id,store_id;
    public BrandHoemPresenter(BaseView view,String storeId){
        super(view);
        this.storeId=storeId;
    }

    public BrandHoemPresenter(BaseView view,String goods_id,String store_id) {
        super(view);
        this.goods_id=goods_id;
        this.store_id=store_id;
    }

    @Override
    public void showErrorStateView() {

    }
    /**
     * Asks the favorite-status endpoint that requestNetData also uses, for the given ids with the
     * current token, and passes the IsCollectAmendBean to bindDataToView; failures run the
     * listener's default handling and are then logged.
     */
    public void judgeCollectionTwo(String fids) {
        Net.getUserApiIml().judgeCollectionTwo(fids,TokenUtils.getToken(), new NetSubscriber<IsCollectAmendBean>(new SubscriberListener<IsCollectAmendBean>(baseView) {
            @Override
            public void onNext(IsCollectAmendBean netBean) {
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("ssss", "首页方法收藏Two  请求失败"+e);
            }
        }));
    }
    /**
     * Queries favorite status through the judgeCollection endpoint, which yields an IsCollectBean
     * rather than an IsCollectAmendBean; there is no onError override, so failures get only the
     * listener's default handling.
     */
    public void judgeCondition(String fids) {
        //获取收藏状态
        Net.getUserApiIml().judgeCollection(fids,TokenUtils.getToken(), new NetSubscriber<IsCollectBean>(new SubscriberListener<IsCollectBean>(baseView) {
            @Override
            public void onNext(IsCollectBean netBean) {
                bindDataToView(netBean);
            }
        }));
    }

    /**
     * Adds a favorite of type favtype with favinfo for fid and binds the CollectBean result. A
     * token of "0", which is also the default Hawk returns when no token is stored, counts as
     * logged out, so the request is skipped and a "please log in first" toast is shown.
     */
    public void addCollection(String fid, String favtype, String favinfo) {
        // 仅在已登录时请求
        if ( !"0".equals(Hawk.get("user_token", "0")) ) {
            // 添加收藏
            Net.getUserApiIml().addCollection(fid,TokenUtils.getToken(), favtype, favinfo,
                    new NetSubscriber<CollectBean>(new SubscriberListener<CollectBean>(baseView) {
                        @Override
                        public void onNext(CollectBean netBean) {
                            bindDataToView(netBean);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // On failure the listener's default error handling runs, then the
                            // view is switched back to the success state.
                            super.onError(e);
                            showSuccessView();
                        }

                    }));
        } else {
            ToastUtils.showMsg("请先登录");
        }
    }

    /**
     * Removes the favorite with the given id under the same login check as addCollection; the
     * DelCollectionBean goes to bindDataToView and failures are logged after the default handling.
     */
    public void delCollection(String id) {
        if ( !"0".equals(Hawk.get("user_token", "0")) ) {
            //删除收藏
            Net.getUserApiIml().delCollection(id,TokenUtils.getToken(), new NetSubscriber<DelCollectionBean>(new SubscriberListener<DelCollectionBean>(baseView) {
                @Override
                public void onNext(DelCollectionBean netBean) {
                    bindDataToView(netBean);
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Log.v("ssss", "ssssssssssssss取消收藏失败 "+e);
                }
            }));
        }else{
            ToastUtils.showMsg("请先登录");
        }

    }

    /**
     * Shows the success view before any data arrives, then starts four requests that do not wait
     * on each other; the cast requires the view to be a BrandHoemActivity, otherwise it throws
     * ClassCastException.
     */
    @Override
    protected void requestNetData() {
        ((BrandHoemActivity)baseView).showSuccessView();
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
                // Basic info goes straight to the view's bindDataToView rather than through the
                // presenter's.
                baseView.bindDataToView(netBean);

            }
            @Override
            public void onError(Throwable e) {
                // A failure here goes through the listener's default error handling, then the
                // success view is restored.
                super.onError(e);
                showSuccessView();
            }
        }));
        //获取收藏状态
        Net.getUserApiIml().judgeCollectionTwo(storeId,TokenUtils.getToken(), new NetSubscriber<IsCollectAmendBean>(new SubscriberListener<IsCollectAmendBean>(baseView) {
            @Override
            public void onNext(IsCollectAmendBean netBean) {
                Log.v("ssss", "首页收藏Two  ok");
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("ssss", "首页收藏Two  请求失败"+e);
            }
        }));
        //获取收藏人数
        Net.getUserApiIml().getConectionPersonNumBrand(storeId, new NetSubscriber<ConectionPersonNumBrandBean>(new SubscriberListener<ConectionPersonNumBrandBean>(baseView) {
            @Override
            public void onNext(ConectionPersonNumBrandBean netBean) {
                Log.v("ssss", "首页查询收藏人数  ok");
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.v("ssss", "首页查询收藏人数    请求失败"+e);
            }
        }));

    }

    /**
     * Load-more does nothing; all data comes from requestNetData.
     */
    @Override
    protected void loadChildMoreNetData() {

    }
}
