/*
 * Drives an add-or-edit screen for contacts and shipping addresses. Each public method sends one
 * user-API request with the token read from TokenUtils at call time, and a successful NetBean goes
 * to bindDataToView, except the city list, which goes straight to the activity. Contacts and
 * addresses share the same two endpoints; the contact variants send null for the four location
 * fields. The initial load fetches nothing and only switches to the success view.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.CityNetBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.AddMyAdresssActivity;
import com.dalrania.kaibei.utils.TokenUtils;

public class AddContactsPersenter extends BasePresenterIml<NetBean> {
    public AddContactsPersenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    protected void requestNetData() {
        // The screen needs no data to start, so the initial load shows the success view without
        // any network call.
        showSuccessView();
    }

    @Override
    public void showErrorStateView() {

    }

    /*
    增加联系人
     */
    public void addContacts(String true_name, String mob_phone, String is_default) {
        // A contact is saved as an address record with no location: area_id, city_id, area_info
        // and address are sent as null.
        Net.getUserApiIml().addContacts(true_name, mob_phone, null,null,null,null, is_default, TokenUtils.getToken(), new NetSubscriber(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
               bindDataToView(netBean);
            }

        }));
    }

    /*
    编辑联系人
     */

    public void editContacts(String true_name, String mob_phone, String is_default, String address_id) {
        // Same endpoint as editAddress; address_id picks the record to update, and the location
        // fields are null as in addContacts.
        Net.getUserApiIml().editContacts(true_name, mob_phone, null,null,null,null, is_default, address_id, TokenUtils.getToken(), new NetSubscriber(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
               bindDataToView(netBean);
            }

        }));
    }

    /*
    增加地址
     */
    public void addAddress(String true_name, String mob_phone,String area_id,String city_id,String area_info,String address, String is_default) {
        // Uses the same addContacts endpoint as a contact, filling the four location fields that
        // addContacts sends as null.
        Net.getUserApiIml().addContacts(true_name, mob_phone, area_id,city_id,area_info,address, is_default, TokenUtils.getToken(), new NetSubscriber(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                bindDataToView(netBean);
            }

        }));
    }


    /*
    编辑地址
     */

    public void editAddress(String true_name, String mob_phone,String area_id,String city_id,String area_info,String address, String is_default, String address_id) {
        Net.getUserApiIml().editContacts(true_name, mob_phone,area_id,city_id,area_info,address, is_default, address_id, TokenUtils.getToken(), new NetSubscriber(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                bindDataToView(netBean);
            }

        }));
    }

    public void getCity() {
        // The result skips bindDataToView and goes to AddMyAdresssActivity.bindCity. This method
        // therefore needs the view to be that activity; any other BaseView fails the cast when the
        // response arrives.
        Net.getMainApiIml().getCity(new NetSubscriber(new SubscriberListener<CityNetBean>(baseView) {
            @Override
            public void onNext(CityNetBean netBean) {
                ((AddMyAdresssActivity)baseView).bindCity(netBean);
            }

        }));
    }
}
