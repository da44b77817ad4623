/*
 * Holds the transaction number as tn under data; both data and tn start null and must be checked
 * before use.
 */
package com.dalrania.kaibei.bean;

/**
 * 银联支付的交易流水号
 */
public class YlBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String tn;

        public String getTn() {
            return tn;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }
    }
}
