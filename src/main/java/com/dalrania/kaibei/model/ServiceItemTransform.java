/*
 * View item for one service: icon, name and id come from the constructor and stay fixed.
 * singlePrice starts at 0.0 and is filled in later through its setter.
 */
package com.dalrania.kaibei.model;

/**
 * 确认订单页展示的一项服务(图标, 名称, 单价)
 */
public class ServiceItemTransform {

    private String iconUrl;
    private String name;
    private int id;
    /**
     * A float keeps about seven significant digits, so totals summed from it can pick up small
     * rounding errors.
     */
    private float singlePrice;

    public ServiceItemTransform(String iconUrl, String name, int id) {
        this.iconUrl = iconUrl;
        this.name = name;
        this.id = id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public float getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(float singlePrice) {
        this.singlePrice = singlePrice;
    }
}
