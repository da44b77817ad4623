/*
 * Response wrapper whose data is one OrderDetailsBean, next to the inherited status and msg.
 */
package com.dalrania.kaibei.bean;

/**
 * 订单详情的返回
 */
public class OrderDetailsNetBean extends NetBean {

    private OrderDetailsBean data;

    public OrderDetailsBean getData() {
        return data;
    }

    public void setData(OrderDetailsBean data) {
        this.data = data;
    }
}
