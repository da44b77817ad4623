/*
 * Carries a response with one DataBean of store display settings: image strings, a custom text
 * field and an int coupon flag.
 */
package com.dalrania.kaibei.bean;

import java.io.Serializable;

/**
 * Both this class and DataBean implement Serializable because Java serialization also writes the
 * data field. A non-serializable DataBean would make writing an instance throw
 * NotSerializableException.
 */
public class StoreDecorationBean extends NetBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is static, so it holds no reference to an outer instance and serializes on its own.
     */
    public static class DataBean implements Serializable {
        private String storeId;
        private String backgroundImage;
        private String banner;
        private String couponImage;
        private String custom;
        /**
         * isExistCoupon is an int, not a boolean, and reads 0 when never set; nothing here limits
         * it to particular values.
         */
        private int isExistCoupon;

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getCouponImage() {
            return couponImage;
        }

        public void setCouponImage(String couponImage) {
            this.couponImage = couponImage;
        }

        public String getCustom() {
            return custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }

        public int getIsExistCoupon() {
            return isExistCoupon;
        }

        public void setIsExistCoupon(int isExistCoupon) {
            this.isExistCoupon = isExistCoupon;
        }

    }
}
