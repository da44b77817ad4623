/*
 * Lists the stores that can perform a service, each entry pairing store details with a price per
 * service id and a total. The nested types are plain holders, StoreInfoBean for the store and
 * PriceListBean for one service price, and no code ties sumPrice to the prices in priceList.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 可做某项服务的门店和价格
 */
public class ServiceStoreBean extends NetBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private StoreInfoBean storeInfo;
        private List<PriceListBean> priceList;
        /**
         * sumPrice is stored as received, not computed from priceList, so changing prices leaves
         * it as it was; for example prices 80.0 and 20.0 do not make it 100.0 unless
         * setSumPrice(100.0) is called.
         */
        private double sumPrice;

        public StoreInfoBean getStoreInfo() {
            return storeInfo;
        }

        public void setStoreInfo(StoreInfoBean storeInfo) {
            this.storeInfo = storeInfo;
        }

        public List<PriceListBean> getPriceList() {
            return priceList;
        }

        public void setPriceList(List<PriceListBean> priceList) {
            this.priceList = priceList;
        }

        public double getSumPrice() {
            return sumPrice;
        }

        public void setSumPrice(double sumPrice) {
            this.sumPrice = sumPrice;
        }

        /**
         * Store details for one entry; check starts false, so no store is selected until
         * setCheck(true) is called.
         */
        public static class StoreInfoBean {

            private String storeId;
            /**
             * Field names shop_name and adderss are kept as they stand, and the accessors follow
             * the same spelling.
             */
            private String shop_name;
            private String logoURL;
            private String adderss;
            /** 距离, 单位米 */
            private double distance;
            /** 评分 */
            private String pingfen;
            /** 是否选中 */
            private boolean check;

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getLogoURL() {
                return logoURL;
            }

            public void setLogoURL(String logoURL) {
                this.logoURL = logoURL;
            }

            public String getAdderss() {
                return adderss;
            }

            public void setAdderss(String adderss) {
                this.adderss = adderss;
            }

            /**
             * Returns 0.0 when never set, which reads the same as a store at zero distance.
             */
            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            /**
             * The rating is a string, so turn it into a number before comparing or sorting.
             */
            public String getPingfen() {
                return pingfen;
            }

            public void setPingfen(String pingfen) {
                this.pingfen = pingfen;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        /**
         * One service's price within a store entry, matched by serviceId.
         */
        public static class PriceListBean {

            private String serviceId;
            /**
             * price is a double, so sums of prices can carry small rounding errors; for example
             * 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double price;

            public String getServiceId() {
                return serviceId;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
