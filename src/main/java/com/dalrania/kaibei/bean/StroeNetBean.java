/*
 * Holds one page of stores under data.kbAppShopPageQuery, a list of KbStoreInfoBean; the class
 * name keeps its spelling.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 门店列表 (分页)
 */
public class StroeNetBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stays null until set, so check it before iterating.
         */
        private List<KbStoreInfoBean> kbAppShopPageQuery;

        public List<KbStoreInfoBean> getKbAppShopPageQuery() {
            return kbAppShopPageQuery;
        }

        public void setKbAppShopPageQuery(List<KbStoreInfoBean> kbAppShopPageQuery) {
            this.kbAppShopPageQuery = kbAppShopPageQuery;
        }
    }
}
