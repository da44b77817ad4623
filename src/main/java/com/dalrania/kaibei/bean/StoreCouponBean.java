/*
 * Lists a store's coupons, each with id, price and a held flag, all as strings; unlike most
 * holders here it does not extend NetBean.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 门店的优惠券
 */
public class StoreCouponBean {

    private List<CouponBean> coupon;

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    public static class CouponBean {

        private String couponId;
        /**
         * couponPrice is text, so parse it before any arithmetic.
         */
        private String couponPrice;
        /** "false" 为未领取 */
        private String isHave;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        /**
         * isHave is a string, not a boolean, so test it with equals rather than ==; an unset value
         * is null.
         */
        public String getIsHave() {
            return isHave;
        }

        public void setIsHave(String isHave) {
            this.isHave = isHave;
        }
    }
}
