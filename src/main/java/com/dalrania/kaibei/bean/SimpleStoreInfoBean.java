/*
 * Gives a short store summary under data, each field read back exactly as stored and left at its
 * default until set.
 */
package com.dalrania.kaibei.bean;

/**
 * 门店的简要信息
 */
public class SimpleStoreInfoBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String shopName;
        private String logoUrl;
        /**
         * scores is a float here, unlike the string ratings in StoreCommentBean, so the two cannot
         * be compared without parsing.
         */
        private float scores;
        /**
         * adderss keeps its spelling in both the field and its accessors.
         */
        private String adderss;
        /** 距离, 单位米 */
        private double distance;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public float getScores() {
            return scores;
        }

        public void setScores(float scores) {
            this.scores = scores;
        }

        public String getAdderss() {
            return adderss;
        }

        public void setAdderss(String adderss) {
            this.adderss = adderss;
        }

        /**
         * Returns 0.0 when distance was never set, which cannot be told apart from a real zero.
         */
        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }
    }
}
