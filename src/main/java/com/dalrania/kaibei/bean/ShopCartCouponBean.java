/*
 * Carries a response whose data holds two lists of promotion records, one of ManSongMapBean
 * entries and one of DiscountMapBean entries, both nested under DataBean. The nested types are
 * static, so they can be created and passed around without an outer instance, and ShopCartListBean
 * reuses them by their qualified names. Everything is stored as given: setters keep the caller's
 * list reference, and nothing is checked or computed.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * Adds only the data field to what NetBean provides. data stays null until setData is called, so
 * readers must check it before use.
 */
public class ShopCartCouponBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Despite their names, manSongMap and discountMap are java.util.List, not Map. Entries keep
     * their insertion order, may repeat, and are reached by index rather than by key. Either list
     * is null until its setter runs.
     */
    public static class DataBean {
        private List<ManSongMapBean> manSongMap;
        private List<DiscountMapBean> discountMap;

        public List<ManSongMapBean> getManSongMap() {
            return manSongMap;
        }

        /**
         * Stores the given list reference itself rather than a copy. Later changes made through
         * that list show up here, and changes through the getter's result show up for the caller.
         */
        public void setManSongMap(List<ManSongMapBean> manSongMap) {
            this.manSongMap = manSongMap;
        }

        public List<DiscountMapBean> getDiscountMap() {
            return discountMap;
        }

        public void setDiscountMap(List<DiscountMapBean> discountMap) {
            this.discountMap = discountMap;
        }

        /**
         * One entry of manSongMap. The Object-typed fields (giftLink, giftName, shippingFree,
         * platform) accept any value, so readers must check the runtime type with instanceof
         * before casting, or a ClassCastException follows.
         */
        public static class ManSongMapBean {
            private Object giftLink;
            private String quotaId;
            private String ruleId;
            private String mansongId;
            private Object giftName;
            /**
             * discount and price are double, so they carry binary floating-point rounding. For
             * example, 0.1 + 0.2 evaluates to 0.30000000000000004, which matters when adding or
             * comparing amounts.
             */
            private double discount;
            private double price;
            private String mansongName;
            private String storeName;
            private Object shippingFree;
            private Object platform;

            public String getMansongName() {
                return mansongName;
            }

            public void setMansongName(String mansongName) {
                this.mansongName = mansongName;
            }

            /**
             * Returns the stored Object as is, possibly null. No conversion to a boolean or number
             * happens here.
             */
            public Object getShippingFree() {
                return shippingFree;
            }

            public void setShippingFree(Object shippingFree) {
                this.shippingFree = shippingFree;
            }

            public String getMansongId() {
                return mansongId;
            }

            public void setMansongId(String mansongId) {
                this.mansongId = mansongId;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public Object getGiftName() {
                return giftName;
            }

            public void setGiftName(Object giftName) {
                this.giftName = giftName;
            }

            public Object getGiftLink() {
                return giftLink;
            }

            public void setGiftLink(Object giftLink) {
                this.giftLink = giftLink;
            }

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getQuotaId() {
                return quotaId;
            }

            public void setQuotaId(String quotaId) {
                this.quotaId = quotaId;
            }

            public String getRuleId() {
                return ruleId;
            }

            public void setRuleId(String ruleId) {
                this.ruleId = ruleId;
            }

            public Object getPlatform() {
                return platform;
            }

            public void setPlatform(Object platform) {
                this.platform = platform;
            }
        }

        /**
         * One entry of discountMap, with the same plain getter and setter shape as ManSongMapBean.
         * couponGoodsClassId and couponDesc are Object-typed and need a type check before any
         * cast.
         */
        public static class DiscountMapBean {
            private int couponLimit;
            private String couponId;
            private Object couponGoodsClassId;
            /**
             * whetherGet is a primitive boolean, so it reads false unless set. Its getter follows
             * the isX naming used for booleans.
             */
            private boolean whetherGet;
            private Object couponDesc;
            /**
             * endTime is kept as raw text and nothing here parses it, so any date comparison must
             * parse it first.
             */
            private String endTime;
            private String couponClassId;
            private String couponType;
            /**
             * couponPrice, couponLimit, couponStorage and couponIsused are int, so they cannot
             * hold fractional amounts, and each defaults to 0 when never set.
             */
            private int couponPrice;
            private int couponStorage;
            private String couponUsePlatform;
            private String couponTitle;
            private String couponPic;
            private int couponIsused;

            public String getCouponPic() {
                return couponPic;
            }

            public void setCouponPic(String couponPic) {
                this.couponPic = couponPic;
            }

            public int getCouponIsused() {
                return couponIsused;
            }

            public void setCouponIsused(int couponIsused) {
                this.couponIsused = couponIsused;
            }

            public int getCouponLimit() {
                return couponLimit;
            }

            public void setCouponLimit(int couponLimit) {
                this.couponLimit = couponLimit;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponClassId() {
                return couponClassId;
            }

            public void setCouponClassId(String couponClassId) {
                this.couponClassId = couponClassId;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public Object getCouponGoodsClassId() {
                return couponGoodsClassId;
            }

            public void setCouponGoodsClassId(Object couponGoodsClassId) {
                this.couponGoodsClassId = couponGoodsClassId;
            }

            public boolean isWhetherGet() {
                return whetherGet;
            }

            public void setWhetherGet(boolean whetherGet) {
                this.whetherGet = whetherGet;
            }

            public Object getCouponDesc() {
                return couponDesc;
            }

            public void setCouponDesc(Object couponDesc) {
                this.couponDesc = couponDesc;
            }

            public int getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(int couponPrice) {
                this.couponPrice = couponPrice;
            }

            public int getCouponStorage() {
                return couponStorage;
            }

            public void setCouponStorage(int couponStorage) {
                this.couponStorage = couponStorage;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getCouponUsePlatform() {
                return couponUsePlatform;
            }

            public void setCouponUsePlatform(String couponUsePlatform) {
                this.couponUsePlatform = couponUsePlatform;
            }

            public String getCouponTitle() {
                return couponTitle;
            }

            public void setCouponTitle(String couponTitle) {
                this.couponTitle = couponTitle;
            }
        }
    }
}
