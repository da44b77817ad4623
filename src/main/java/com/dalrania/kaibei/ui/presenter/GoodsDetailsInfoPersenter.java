/*
 * Loads the details of one goods item for a view. The constructor stores the goods and store ids.
 * requestNetData sends them with the current token to the goods-details endpoint and passes the
 * GoodsDetailsNetBean reply to bindDataToView. Paging and the error-state hook are both left
 * empty, so failures are handled only by the base listener.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.GoodsDetailsNetBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.utils.TokenUtils;

public class GoodsDetailsInfoPersenter extends BasePresenterIml<NetBean> {
    /**
     * Set once in the constructor; every details request reuses these ids unchanged.
     */
    private String goods_id;
    private String store_id;

    public GoodsDetailsInfoPersenter(BaseView baseView, String goodsId, String storeId) {
        super(baseView);
        goods_id = goodsId;
        store_id = storeId;
    }

    @Override
    protected void requestNetData() {
        Net.getMainApiIml().getGoodsDetails(goods_id, store_id, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<GoodsDetailsNetBean>(baseView) {
            @Override
            public void onNext(GoodsDetailsNetBean netBean) {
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
