/*
 * Describes one car brand by numeric id, name, icon address and the initial letter that places it
 * in a lettered list.
 */
package com.dalrania.kaibei.bean;

/**
 * 一个车辆品牌
 */
public class CarInfoBean {
    /**
     * Primitive int, so an unset id reads 0.
     */
    private int id;
    private String name;//品牌名称
    private String iconUrl;//品牌图标
    private String initial;//首字母

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }
}
