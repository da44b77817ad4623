/*
 * Carries the details of one coupon as a flat set of fields, each reachable through its own getter
 * and setter with no checks or conversions. Field names use underscores and the accessors keep
 * them, so coupon_price is read by getCoupon_price.
 */
package com.dalrania.kaibei.bean;

public class OrderCouponDetailsBean {

    /**
     * Typed as Object, as is coupon_goods_class_id, so a caller must check the runtime type of
     * what the getter returns before casting it.
     */
    private Object coupon_pic;
    private String coupon_id;
    private String coupon_type;
    private Object coupon_goods_class_id;
    private String coupon_desc;
    private String store_id;
    /**
     * coupon_limit, coupon_lock and coupon_price are primitive ints, so an unset value reads as 0
     * rather than null. coupon_price in particular holds whole numbers only, so an amount such as
     * 5.5 cannot be stored.
     */
    private int coupon_limit;
    private int coupon_lock;
    private int coupon_price;//优惠券金额
    private String coupon_title;
    /**
     * end_time and start_time are raw longs; nothing in this class converts them or checks that
     * start_time comes before end_time.
     */
    private long end_time;
    /**
     * A String rather than a boolean, so callers compare it by value; nothing here limits which
     * strings it may hold.
     */
    private String coupon_isused;
    private long start_time;
    private String coupon_class_id;
    private String store_name;

    public Object getCoupon_pic() {
        return coupon_pic;
    }

    public void setCoupon_pic(Object coupon_pic) {
        this.coupon_pic = coupon_pic;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public Object getCoupon_goods_class_id() {
        return coupon_goods_class_id;
    }

    public void setCoupon_goods_class_id(Object coupon_goods_class_id) {
        this.coupon_goods_class_id = coupon_goods_class_id;
    }

    public String getCoupon_desc() {
        return coupon_desc;
    }

    public void setCoupon_desc(String coupon_desc) {
        this.coupon_desc = coupon_desc;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public int getCoupon_limit() {
        return coupon_limit;
    }

    public void setCoupon_limit(int coupon_limit) {
        this.coupon_limit = coupon_limit;
    }

    public int getCoupon_lock() {
        return coupon_lock;
    }

    public void setCoupon_lock(int coupon_lock) {
        this.coupon_lock = coupon_lock;
    }

    public int getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(int coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public void setCoupon_title(String coupon_title) {
        this.coupon_title = coupon_title;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getCoupon_isused() {
        return coupon_isused;
    }

    public void setCoupon_isused(String coupon_isused) {
        this.coupon_isused = coupon_isused;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public String getCoupon_class_id() {
        return coupon_class_id;
    }

    public void setCoupon_class_id(String coupon_class_id) {
        this.coupon_class_id = coupon_class_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
}
