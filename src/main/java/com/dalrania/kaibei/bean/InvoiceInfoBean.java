/*
 * Holds an invoice-details response: NetBean's status and msg plus one DataBean with the tax
 * number, title, content and open type, each reached through plain getters and setters.
 */
package com.dalrania.kaibei.bean;

/**
 * 发票详情
 */
public class InvoiceInfoBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested payload; getData returns null until setData is called with one.
     */
    public static class DataBean {

        private String taxNum;
        private String invoiceTitle;
        private String invoiceContent;
        /** 1 个人, 2 单位 */
        private int openType;

        public String getTaxNum() {
            return taxNum;
        }

        public void setTaxNum(String taxNum) {
            this.taxNum = taxNum;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getInvoiceContent() {
            return invoiceContent;
        }

        public void setInvoiceContent(String invoiceContent) {
            this.invoiceContent = invoiceContent;
        }

        /**
         * Returns 0 when openType was never set, a value the field's comment lists as neither
         * kind.
         */
        public int getOpenType() {
            return openType;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }
    }
}
