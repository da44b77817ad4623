/*
 * Groups two lists of OrderDialogTipBean items, coupons and 满送 offers per the field notes, with
 * plain accessors that store and return the list references as given.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class OrderCouponDataBean {
    private List<OrderDialogTipBean> coupon;//优惠券列表
    private List<OrderDialogTipBean> manSong;//满送列表

    public List<OrderDialogTipBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<OrderDialogTipBean> coupon) {
        this.coupon = coupon;
    }

    public List<OrderDialogTipBean> getManSong() {
        return manSong;
    }

    public void setManSong(List<OrderDialogTipBean> manSong) {
        this.manSong = manSong;
    }
}
