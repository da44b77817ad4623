/*
 * Carries which list to refresh as an int type, fixed at construction and never reassigned.
 */
package com.dalrania.kaibei.eventbus;

/**
 * 刷新联系人或收货地址列表，type 0 联系人，1 收货地址
 */
public class UpdatePageEventBus {

    private int type;

    public UpdatePageEventBus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
