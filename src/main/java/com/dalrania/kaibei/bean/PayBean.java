package com.dalrania.kaibei.bean;

/**
 * 支付的返回: 余额支付时 785 的 data 为剩余次数, 支付宝时 data 为订单信息
 */
public class PayBean extends NetBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
