/*
 * Carries a brand store's profile and its coupons as two independent parts. coupon has no default,
 * while store is created eagerly. setStore replaces that object, so passing null undoes the
 * default and makes getStore return null.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 品牌首页的店铺信息和优惠券.
 * store 先有一个空的 StoreBean, 数据没到时店铺各项读出为空 (好评率为 0)
 */
public class BrandHomeMessageBeanDetail {
    /**
     * Stays null until setCoupon is called, so check it before iterating.
     */
    private List<CouponBean> coupon;//店铺优惠券
    /**
     * Because of the initializer, reading getStore().getStore_name() before data arrives gives
     * null instead of throwing NullPointerException.
     */
    private StoreBean store = new StoreBean();//店铺

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public static class CouponBean {
        private String couponId;//优惠券id
        private String couponTitle;
        /**
         * The face value is text, so parse it before any arithmetic.
         */
        private String couponPrice;//面额
        /**
         * Held as text, not boolean, so test it with "true".equals(isHave), which also treats null
         * as not claimed.
         */
        private String isHave;//"true" 为已领取

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getIsHave() {
            return isHave;
        }

        public void setIsHave(String isHave) {
            this.isHave = isHave;
        }
    }

    /**
     * Profile fields use snake_case names; FavIdBean in CollectedListNetBean holds the same kind
     * of praise_rate as a String, not an int.
     */
    public static class StoreBean {
        private String store_id;
        private String store_name;
        private String store_logo;
        private String company_phone;
        /**
         * Primitive int, so an unset rating reads 0 and cannot be told apart from a real rating of
         * 0.
         */
        private int praise_rate;//好评分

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

        public String getStore_logo() {
            return store_logo;
        }

        public void setStore_logo(String store_logo) {
            this.store_logo = store_logo;
        }

        public String getCompany_phone() {
            return company_phone;
        }

        public void setCompany_phone(String company_phone) {
            this.company_phone = company_phone;
        }

        public int getPraise_rate() {
            return praise_rate;
        }

        public void setPraise_rate(int praise_rate) {
            this.praise_rate = praise_rate;
        }
    }
}
