/*
 * Lists store types as id and description pairs under data; the list is stored by reference and is
 * null until set.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 门店类型
 */
public class StoreTypeBean extends NetBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id is an int and defaults to 0 when unset.
         */
        private int id;
        private String description;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
