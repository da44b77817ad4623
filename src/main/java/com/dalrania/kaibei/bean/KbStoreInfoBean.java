/*
 * Holds one store as shown in a store list: identity, display text, type, rating, distance, order
 * count, contact and coordinates. It implements Serializable, and every field is a String or a
 * primitive, so instances serialize with no extra work. It does not extend NetBean, so it carries
 * no status or msg.
 */
package com.dalrania.kaibei.bean;

import java.io.Serializable;

/**
 * 门店列表中的门店信息
 */
public class KbStoreInfoBean implements Serializable {

    private String id;
    private String shopName;
    private String logoUrl;
    /** 门店类型: 0 加盟, 其他为自营 */
    private int shopType;
    /**
     * scores is text, not a number, so callers convert it before any comparison.
     */
    private String scores;
    private String description;
    /** 距离, 单位米 */
    private double distance;
    /**
     * The accessor names follow the field spellings orederCount and adderss. Renaming a field also
     * changes its Java serialized form.
     */
    private int orederCount;
    private String adderss;
    private String tel;
    private double latitude;
    private double longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    /**
     * Returns 0 when the field was never set. The field's rule reads 0 as the first store type, so
     * a missing value cannot be told apart from a real 0.
     */
    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Defaults to 0.0 when unset, which looks the same as a store at distance zero.
     */
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getOrederCount() {
        return orederCount;
    }

    public void setOrederCount(int orederCount) {
        this.orederCount = orederCount;
    }

    public String getAdderss() {
        return adderss;
    }

    public void setAdderss(String adderss) {
        this.adderss = adderss;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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
