/*
 * Plain holder for four strings that tie a service classification to a store, a service and a
 * price. It extends nothing, so it has no status or msg.
 */
package com.dalrania.kaibei.bean;

/**
 * 为某个服务分类选定的门店和价格
 */
public class ModityMapBean {

    private String classfyId;
    private String storeId;
    private String serviceId;
    private String price;

    public String getClassfyId() {
        return classfyId;
    }

    public void setClassfyId(String classfyId) {
        this.classfyId = classfyId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getPrice() {
        return price;
    }

    /**
     * price is kept as text, so a caller converts it before any arithmetic, and an empty or
     * non-numeric value will not convert to a number.
     */
    public void setPrice(String price) {
        this.price = price;
    }
}
