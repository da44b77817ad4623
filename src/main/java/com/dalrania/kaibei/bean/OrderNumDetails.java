/*
 * Pairs an int status with an int count. Both default to 0, and the class carries no response
 * status or msg.
 */
package com.dalrania.kaibei.bean;

/**
 * 某一订单状态下的订单数
 */
public class OrderNumDetails {

    private int status;
    private int count;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
