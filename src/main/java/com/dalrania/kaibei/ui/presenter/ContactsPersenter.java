/*
 * Manages the user's contacts and addresses. Refresh loads up to 100 entries from page 1 in one
 * request, and delete passes its reply to bindDataToView. The two edit methods share one
 * editContacts endpoint: a contact edit sends null for province, city, area and address, and an
 * address edit fills them in. On status 200 an edit calls editSelect on the concrete fragment. On
 * any other status, or on a failure, it posts an UpdatePageEventBus to the default EventBus: code
 * 0 from the contact edit and code 1 from the address edit.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.ContactsNetBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.eventbus.UpdatePageEventBus;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.fragment.MyAddressFragment;
import com.dalrania.kaibei.ui.fragment.MyContactsFreagment;
import com.dalrania.kaibei.utils.TokenUtils;

import org.greenrobot.eventbus.EventBus;

public class ContactsPersenter extends BasePresenterIml<NetBean> {
    public ContactsPersenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {

        // Only the first page of 100 is fetched, and load-more does nothing, so entries past the
        // hundredth are never loaded.
        Net.getUserApiIml().getContactsList("1", "100", TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<ContactsNetBean>(baseView) {
                    @Override
                    public void onNext(ContactsNetBean contactsNetBean) {
                        bindDataToView(contactsNetBean);
                    }
                }));
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    public void deleteContacts(String id) {
        Net.getUserApiIml().deleteContacts(id, TokenUtils.getToken(), new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                bindDataToView(netBean);
            }
        }));
    }
    public void editContacts(String name,String phone,String isDefult,String id) {
        // The success path casts the view to MyContactsFreagment, so this method must only be
        // called from that fragment.
        Net.getUserApiIml().editContacts(name, phone, null, null, null, null, isDefult, id, TokenUtils.getToken(), new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                // Only status 200 counts as success. Any other status posts code 0 instead of
                // calling the view.
                if (netBean.getStatus()!=200) {
                    //获取数据失败
                    EventBus.getDefault().post(new UpdatePageEventBus(0));
                }else if (netBean.getStatus()==200) {
                    //成功之后，刷新页面
                    ((MyContactsFreagment)baseView).editSelect();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //获取数据失败
                EventBus.getDefault().post(new UpdatePageEventBus(0));
            }
        }));
    }
    public void editAddress(String name,String phone,String prvId,String cityid,
                            String areaid,String address,String isDefult,String id) {
        // Works like editContacts but with the location fields filled in. The view must be a
        // MyAddressFragment for the success cast.
        Net.getUserApiIml().editContacts(name, phone, prvId, cityid, areaid, address, isDefult, id, TokenUtils.getToken(), new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                if (netBean.getStatus()!=200) {
                    //获取数据失败
                    EventBus.getDefault().post(new UpdatePageEventBus(1));
                }else if (netBean.getStatus()==200) {
                    //成功之后，刷新页面
                    ((MyAddressFragment)baseView).editSelect();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport failure posts the same code 1 as a non-200 reply, after the base
                // listener has handled the error.
                super.onError(e);
                //获取数据失败
                EventBus.getDefault().post(new UpdatePageEventBus(1));
            }
        }));
    }
    @Override
    public void showErrorStateView() {

    }
}
