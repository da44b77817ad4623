/*
 * Carries the recharge amount options as one string under data; data stays null until set.
 */
package com.dalrania.kaibei.bean;

/**
 * 充值金额的配置
 */
public class RechargeBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /** 可选的充值金额, 以逗号分隔 */
        private String value;

        /**
         * Returned as one unsplit string, so callers split it themselves; null when no value was
         * set.
         */
        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
