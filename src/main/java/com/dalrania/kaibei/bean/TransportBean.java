/*
 * Holds tracking data as a raw string in data; the nested DataBean has its own data field holding
 * a list of TransportDetailsBean records.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 物流信息, data 为 JSON 字符串, 用 DataBean 解析
 */
public class TransportBean extends NetBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * No code here links this class to the outer data string.
     */
    public static class DataBean {

        private List<TransportDetailsBean> data;

        public List<TransportDetailsBean> getData() {
            return data;
        }

        public void setData(List<TransportDetailsBean> data) {
            this.data = data;
        }
    }
}
