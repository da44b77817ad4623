/*
 * NetBean subclass whose data field holds a single OrderCouponDataBean.
 */
package com.dalrania.kaibei.bean;

public class OrderCouponBean extends NetBean {

    private OrderCouponDataBean data;

    public OrderCouponDataBean getData() {
        return data;
    }

    public void setData(OrderCouponDataBean data) {
        this.data = data;
    }
}
