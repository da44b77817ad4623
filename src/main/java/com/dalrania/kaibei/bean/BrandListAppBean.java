/*
 * Holds one page of brand stores as a response extending NetBean. data.storelist is the list, and
 * each StorelistBean gives a store's name, logo and id. Every level may be null, so a reader
 * checks data, then storelist, before use.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 品牌店铺列表的一页
 */
public class BrandListAppBean extends NetBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set; treat null and an empty list alike when deciding whether to show an
         * empty state.
         */
        private List<StorelistBean> storelist;

        public List<StorelistBean> getStorelist() {
            return storelist;
        }

        public void setStorelist(List<StorelistBean> storelist) {
            this.storelist = storelist;
        }

        /**
         * Static nested, so it can be built without an outer DataBean instance.
         */
        public static class StorelistBean {
            private String store_name;//店铺名称
            private String store_logo;//店铺logo
            private String store_id;//店铺id

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getStore_logo() {
                return store_logo;
            }

            public void setStore_logo(String store_logo) {
                this.store_logo = store_logo;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }
        }
    }
}
