/*
 * Holds a page of contacts or addresses in data.pageData as ContactsDetailsBean items, the same
 * Parcelable type, so an item can go straight into a Bundle.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 联系人/收货地址列表的一页
 */
public class ContactsNetBean extends NetBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ContactsDetailsBean> pageData;

        public List<ContactsDetailsBean> getPageData() {
            return pageData;
        }

        public void setPageData(List<ContactsDetailsBean> pageData) {
            this.pageData = pageData;
        }
    }
}
