/*
 * Holds one choice offered when confirming an order: store, coupon, mansong, price and discount
 * fields, all strings, plus a click flag that records selection. The same type carries both coupon
 * and mansong fields, and which of them are filled depends on the data, since nothing here
 * enforces it. Only click is a primitive, so it starts false while the other fields default to
 * null.
 */
package com.dalrania.kaibei.bean;

/**
 * 确认订单时可选的优惠券 / 满送
 */
public class OrderDialogTipBean {

    /**
     * Field and accessor names keep their underscores (store_id, getStore_id), unlike most beans
     * here.
     */
    private String store_id;
    private String store_name;
    private String coupon_id;
    /** "1" 为平台券 */
    private String coupon_type;
    private String coupon_title;
    /**
     * coupon_price, coupon_limit, price and discount are text, so a caller converts them before
     * comparing an order total with coupon_limit, and empty text will not convert.
     */
    private String coupon_price;
    private String coupon_limit;
    private String mansong_id;
    private String mansong_name;
    private String price;
    private String discount;
    /** 是否选中 */
    private boolean click;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    /**
     * Compared as a string: "1".equals(getCoupon_type()) is null-safe, whereas calling equals on
     * the returned value throws when it is null.
     */
    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public void setCoupon_title(String coupon_title) {
        this.coupon_title = coupon_title;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_limit() {
        return coupon_limit;
    }

    public void setCoupon_limit(String coupon_limit) {
        this.coupon_limit = coupon_limit;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * Starts false for each new instance, and setClick is the only way to change it. Clearing the
     * other choices when one is picked is left to the caller.
     */
    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
