/*
 * Response whose data is a single String, alongside the inherited status and msg.
 */
package com.dalrania.kaibei.bean;

/**
 * 再次支付时新生成的订单, data 为订单 id
 */
public class NewOrderBean extends NetBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
