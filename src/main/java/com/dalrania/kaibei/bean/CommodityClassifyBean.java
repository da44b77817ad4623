/*
 * Lists a store's goods categories directly in data as name and id pairs, with no page wrapper
 * between the response and the list.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 店铺的商品分类
 */
public class CommodityClassifyBean extends NetBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String stcName;//分类名称
        /**
         * Kept as text, so matching a chosen category needs equals, not ==.
         */
        private String stcId;//分类id

        public String getStcName() {
            return stcName;
        }

        public void setStcName(String stcName) {
            this.stcName = stcName;
        }

        public String getStcId() {
            return stcId;
        }

        public void setStcId(String stcId) {
            this.stcId = stcId;
        }
    }
}
