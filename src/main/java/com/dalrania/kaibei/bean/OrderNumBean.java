/*
 * Extends NetBean with a data list of OrderNumDetails entries, stored and returned as the same
 * list reference.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 订单中心数量
 */
public class OrderNumBean extends NetBean {

    private List<OrderNumDetails> data;

    public List<OrderNumDetails> getData() {
        return data;
    }

    public void setData(List<OrderNumDetails> data) {
        this.data = data;
    }
}
