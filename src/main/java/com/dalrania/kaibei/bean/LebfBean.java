/*
 * Carries the response for an installment payment: NetBean's status and msg plus a DataBean whose
 * only field is a url string.
 */
package com.dalrania.kaibei.bean;

/**
 * 乐百分分期的支付地址
 */
public class LebfBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String url;

        /**
         * Returns null when the response held no url.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
