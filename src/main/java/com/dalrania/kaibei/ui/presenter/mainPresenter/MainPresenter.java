/*
 * Serves MainActivity. requestNetData only shows content; the real work is three on-demand calls
 * that add a batch of items to the cart, fetch the contact list and fetch update information. The
 * cart and contact calls send the token stored in TokenUtils. getContactsList and getUpdateInfo
 * cast baseView to MainActivity, so they need the view to be that activity.
 */
package com.dalrania.kaibei.ui.presenter.mainPresenter;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.ContactsNetBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.UpdateVerson;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.utils.TokenUtils;

public class MainPresenter extends BasePresenterIml<NetBean> {

    public MainPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        showSuccessView();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    /**
     * The content view is shown before the request and again on success or failure, so the screen
     * ends in content state whatever the result. The reply is bound as a plain NetBean.
     */
    public void addAllShopToCart(String strJson) {
        showSuccessView();
        Net.getUserApiIml().addAllShopToCart(strJson, TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                showSuccessView();
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showSuccessView();
            }
        }));
    }

    public void getContactsList() {
        // The ContactsNetBean is handed to MainActivity.setCarInfo. Failures are handled only by
        // the base listener.
        Net.getUserApiIml().getContactsList("1", "100", TokenUtils.getToken(),  new NetSubscriber<ContactsNetBean>(new SubscriberListener<ContactsNetBean>(baseView) {

            @Override
            public void onNext(ContactsNetBean contactsNetBean) {
                ((MainActivity) baseView).setCarInfo(contactsNetBean);
            }
        }));
    }

    public void getUpdateInfo(){
        // The whole UpdateVerson reply goes to MainActivity.updateVersion, which decides what to
        // do with it.
        Net.getUserApiIml().getUpdateInfo("1", new NetSubscriber<>(new SubscriberListener<UpdateVerson>(baseView) {
            @Override
            public void onNext(UpdateVerson updateVerson) {
               ((MainActivity)baseView).updateVersion(updateVerson);
            }
        }));
    }


}
