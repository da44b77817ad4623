/*
 * Holds one service's identifiers, prices, titles, icon and image addresses, description and a
 * selection flag as plain fields with paired accessors. Implementing Serializable lets instances
 * go through standard Java serialization, which requires every field to be serializable, as these
 * primitives and strings are.
 */
package com.dalrania.kaibei.bean;

import java.io.Serializable;

/**
 * 类介绍：首页 -- 商户的数据模型
 */
public class StoreServiceBean implements Serializable {

    /**
     * The numeric serviceId is 0 until it is set, and serviceUniqueId is a separate string
     * identifier that is kept alongside it.
     */
    private int serviceId;
    private String serviceName;
    /**
     * Both prices are kept as text, so any sum or comparison must parse them first, and nothing
     * here checks their format.
     */
    private String kbPrice;
    private String price;
    private String title;
    private String iconUrl;
    private String iconUrlPc;
    private String serviceUniqueId;
    private String serviceImg;
    private String serviceDescribe;
    /**
     * Starts false. Because the accessors are named isSelect and setSelect, bean-style tools see
     * this as a property called select, not isSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getServiceUniqueId() {
        return serviceUniqueId;
    }

    public void setServiceUniqueId(String serviceUniqueId) {
        this.serviceUniqueId = serviceUniqueId;
    }

    public String getKbPrice() {
        return kbPrice;
    }

    public void setKbPrice(String kbPrice) {
        this.kbPrice = kbPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIconUrlPc() {
        return iconUrlPc;
    }

    public void setIconUrlPc(String iconUrlPc) {
        this.iconUrlPc = iconUrlPc;
    }

    public String getServiceDescribe() {
        return serviceDescribe;
    }

    public void setServiceDescribe(String serviceDescribe) {
        this.serviceDescribe = serviceDescribe;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getServiceImg() {
        return serviceImg;
    }

    public void setServiceImg(String serviceImg) {
        this.serviceImg = serviceImg;
    }
}
