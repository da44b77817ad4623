/*
 * Extends NetBean, so the response carries the inherited status and msg alongside one String data
 * field.
 */
package com.dalrania.kaibei.bean;

/**
 * 新建发票的返回, data 为发票 id
 */
public class InvoiceBean extends NetBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
