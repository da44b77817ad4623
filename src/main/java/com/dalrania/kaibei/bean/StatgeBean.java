/*
 * Holds the instalment fee as a string under data, so any arithmetic needs a parse first; poundage
 * is null until set.
 */
package com.dalrania.kaibei.bean;

/**
 * 分期手续费
 */
public class StatgeBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String poundage;

        public String getPoundage() {
            return poundage;
        }

        public void setPoundage(String poundage) {
            this.poundage = poundage;
        }
    }
}
