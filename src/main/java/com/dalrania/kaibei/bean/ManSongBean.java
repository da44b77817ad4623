/*
 * Plain holder for one ManSong record's ids, name, store name, price, discount, end time and
 * several loosely typed fields. Every accessor returns its field as stored, with no null defaults
 * or conversions, unlike LogistisBean.
 */
package com.dalrania.kaibei.bean;

public class ManSongBean {

    private String quota_id;
    private String mansong_id;
    private String mansong_name;
    /**
     * gift_name, gift_link, shipping_free and platform are declared Object, so they accept any
     * value and a reader must check the runtime type before casting.
     */
    private Object gift_name;
    private String rule_id;
    /**
     * price and discount are ints, so fractional amounts cannot be held, and both read 0 when
     * never set.
     */
    private int price;
    private int discount;
    private Object gift_link;
    private Object shipping_free;
    private Object platform;
    /**
     * A long that reads 0 when never set; this class fixes no unit for it.
     */
    private long manSongEndTime;
    private String store_name;

    public String getRule_id() {
        return rule_id;
    }

    public void setRule_id(String rule_id) {
        this.rule_id = rule_id;
    }

    public Object getShipping_free() {
        return shipping_free;
    }

    public void setShipping_free(Object shipping_free) {
        this.shipping_free = shipping_free;
    }

    public String getMansong_id() {
        return mansong_id;
    }

    public void setMansong_id(String mansong_id) {
        this.mansong_id = mansong_id;
    }

    public String getMansong_name() {
        return mansong_name;
    }

    public void setMansong_name(String mansong_name) {
        this.mansong_name = mansong_name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public Object getGift_link() {
        return gift_link;
    }

    public void setGift_link(Object gift_link) {
        this.gift_link = gift_link;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getQuota_id() {
        return quota_id;
    }

    public void setQuota_id(String quota_id) {
        this.quota_id = quota_id;
    }

    public Object getGift_name() {
        return gift_name;
    }

    public void setGift_name(Object gift_name) {
        this.gift_name = gift_name;
    }

    public long getManSongEndTime() {
        return manSongEndTime;
    }

    public void setManSongEndTime(long manSongEndTime) {
        this.manSongEndTime = manSongEndTime;
    }

    public Object getPlatform() {
        return platform;
    }

    public void setPlatform(Object platform) {
        this.platform = platform;
    }
}
