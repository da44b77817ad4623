/*
 * Holds one shop's details with its price entries, plus two extra top-level values, as a plain
 * object graph: the outer class wraps a single DataEntity, which in turn owns a list of
 * ShopPriceListEntity rows. Every member is a field whose setter stores the given reference or
 * value unchanged and whose getter returns it, so there is no validation, no copying and no
 * required call order. Unset references read as null, and unset numbers read as 0 or 0.0.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.List;

public class ShopAndCouponModel extends BaseBean {

    /**
     * The single shop record stays null until setData is called, so callers of getData must handle
     * null.
     */
    private DataEntity data;
    /**
     * Typed as Object, so any value can be stored here and readers must check its runtime type
     * before casting.
     */
    private Object datahot;
    private String imgDomain;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setDatahot(Object datahot) {
        this.datahot = datahot;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public DataEntity getData() {
        return data;
    }

    public Object getDatahot() {
        return datahot;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    /**
     * The shop fields are independent: nothing ties couponCount to the size of any list, or shopId
     * to the shopId inside each price entry.
     */
    public static class DataEntity {

        private int shopId;
        private String shopName;
        private String adderss;
        private String logoUrl;
        private int distance;
        private int totalScore;
        private int totalMember;
        private String imageUrls;
        private double balance;
        private int couponCount;
        /**
         * Stored and returned as the same list reference, so edits a caller makes through
         * getShopPriceList also change this object's contents.
         */
        private List<ShopPriceListEntity> shopPriceList;

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setAdderss(String adderss) {
            this.adderss = adderss;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public void setTotalMember(int totalMember) {
            this.totalMember = totalMember;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public void setImageUrls(String imageUrls) {
            this.imageUrls = imageUrls;
        }

        public void setShopPriceList(List<ShopPriceListEntity> shopPriceList) {
            this.shopPriceList = shopPriceList;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getAdderss() {
            return adderss;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public int getDistance() {
            return distance;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public int getTotalMember() {
            return totalMember;
        }

        public double getBalance() {
            return balance;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public String getImageUrls() {
            return imageUrls;
        }

        public List<ShopPriceListEntity> getShopPriceList() {
            return shopPriceList;
        }

        /**
         * Price is a double here, while the price entry nested in ShopListModel uses int, so the
         * two entity types cannot be swapped.
         */
        public static class ShopPriceListEntity {

            private int serviceId;
            private int shopId;
            private double price;

            public void setServiceId(int serviceId) {
                this.serviceId = serviceId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getServiceId() {
                return serviceId;
            }

            public int getShopId() {
                return shopId;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
