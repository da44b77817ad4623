/*
 * Holds the reply to an order cancel on top of BaseBean: an int result in data, which reads 0
 * until set, and an untyped datahot value.
 */
package com.dalrania.kaibei.model.Resp.order;

import com.dalrania.kaibei.model.Resp.BaseBean;

/**
 * 取消订单 对象
 */
public class CancelOrderModel extends BaseBean {

    private int data;
    private Object datahot;

    public void setData(int data) {
        this.data = data;
    }

    public void setDatahot(Object datahot) {
        this.datahot = datahot;
    }

    public int getData() {
        return data;
    }

    public Object getDatahot() {
        return datahot;
    }
}
