/*
 * Describes one order in a list: the order id, store id and name, a status held as text and a list
 * of OrderModelBean lines. It does not extend NetBean.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 订单列表中的一个订单 (一个门店), orderModel 为其中的商品或服务
 */
public class OrderPageData {

    private String orderId;
    private String storeId;
    private String storeName;
    /**
     * orderStatus is a String here, while OrderNumDetails keeps status as an int, so comparing the
     * two needs a conversion.
     */
    private String orderStatus;
    private List<OrderModelBean> orderModel;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns null, not an empty list, when no lines were set.
     */
    public List<OrderModelBean> getOrderModel() {
        return orderModel;
    }

    public void setOrderModel(List<OrderModelBean> orderModel) {
        this.orderModel = orderModel;
    }
}
