/*
 * Lists the invoice titles a user has saved under data, each with an id, a title, a tax number and
 * an openType int.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 用户保存过的发票抬头
 */
public class UserInvoiceListBean extends NetBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String invoiceTitle;
        /**
         * taxNum is a string, so leading zeros and letters are kept.
         */
        private String taxNum;
        /** 1 个人, 2 单位 */
        private int openType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getTaxNum() {
            return taxNum;
        }

        public void setTaxNum(String taxNum) {
            this.taxNum = taxNum;
        }

        /**
         * openType is 0 when unset, which matches neither documented value, so check for that
         * case.
         */
        public int getOpenType() {
            return openType;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }
    }
}
