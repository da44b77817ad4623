/*
 * Wraps the new order id in a DataBean under data, so reading it takes getData().getOrderId()
 * after a null check on data.
 */
package com.dalrania.kaibei.bean;

/**
 * 提交订单的返回, data 中为新订单的 id
 */
public class CreatOrderBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
