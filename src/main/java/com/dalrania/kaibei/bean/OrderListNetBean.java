/*
 * Extends NetBean with one data field holding an OrderDataBean, set and read as is.
 */
package com.dalrania.kaibei.bean;

public class OrderListNetBean extends NetBean {

    private OrderDataBean data;

    public OrderDataBean getData() {
        return data;
    }

    public void setData(OrderDataBean data) {
        this.data = data;
    }

}
