/*
 * Loads one store's services in a single request and binds them to the view. The store id is fixed
 * at construction, and the request asks for page "1" with up to "100" entries. Load-more does
 * nothing, so no further pages are fetched.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.StroeServiceNetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class StoreServicePersenter extends BasePresenterIml<NetBean> {
    /**
     * Store id sent with the service request.
     */
    private String shop_id;

    public StoreServicePersenter(BaseView baseView, String shop_id) {
        super(baseView);
        this.shop_id = shop_id;
    }

    @Override
    protected void requestNetData() {
        Net.getUserApiIml().getStoreService(shop_id, "1", "100", new NetSubscriber<>(new SubscriberListener<StroeServiceNetBean>(baseView) {
            @Override
            public void onNext(StroeServiceNetBean stroeServiceNetBean) {
                bindDataToView(stroeServiceNetBean);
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
