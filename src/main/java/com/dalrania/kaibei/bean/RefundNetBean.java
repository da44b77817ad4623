/*
 * Extends NetBean with one data field holding a RefundDetailsBean, stored and returned as given.
 */
package com.dalrania.kaibei.bean;

public class RefundNetBean extends NetBean {
    private RefundDetailsBean data;

    public RefundDetailsBean getData() {
        return data;
    }

    public void setData(RefundDetailsBean data) {
        this.data = data;
    }
}
