/*
 * Holds one ContactsDetailsBean, which stays null until setDetailsBean is called, because no
 * constructor takes it.
 */
package com.dalrania.kaibei.eventbus;

import com.dalrania.kaibei.bean.ContactsDetailsBean;

public class UpdateAddressEventBus {

    public ContactsDetailsBean getDetailsBean() {
        return mDetailsBean;
    }

    public void setDetailsBean(ContactsDetailsBean detailsBean) {
        mDetailsBean = detailsBean;
    }

    private ContactsDetailsBean mDetailsBean;
}
