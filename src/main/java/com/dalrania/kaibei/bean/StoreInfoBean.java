/*
 * Holds the store details shown on a store page as plain fields with no parent class; every getter
 * returns the stored value and every setter replaces it without checks.
 */
package com.dalrania.kaibei.bean;

/**
 * 门店详情中的门店信息
 */
public class StoreInfoBean {

    private String shopName;
    private String logoUrl;
    /**
     * tel is kept as a string, so leading zeros and separators survive.
     */
    private String tel;
    private String adderss;
    /**
     * businessHours is free text, so nothing here can tell whether the store is open.
     */
    private String businessHours;
    private String description;
    /**
     * orederCount keeps its spelling in field and accessors, and is 0 until set.
     */
    private int orederCount;
    /** 距离, 单位米 */
    private double distance;
    /**
     * latitude and longitude are separate doubles that default to 0.0, so an unset store points at
     * 0,0 rather than being flagged missing.
     */
    private double latitude;
    private double longitude;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAdderss() {
        return adderss;
    }

    public void setAdderss(String adderss) {
        this.adderss = adderss;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOrederCount() {
        return orederCount;
    }

    public void setOrederCount(int orederCount) {
        this.orederCount = orederCount;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
