/*
 * Carries a response whose DataBean holds spec data: a name, an image, a map from String keys to
 * lists of SpaceBean values, and a list of GoodsSpecsBean entries. Nothing here links the map's
 * SpaceBean values to the GoodsSpecsBean entries, so any lookup between them happens in the
 * callers. All fields are plain stored values with getters and setters.
 */
package com.dalrania.kaibei.bean;

import java.util.List;
import java.util.Map;

public class SpaceNetBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String goodsColImg;
        private String specname;

        /**
         * specvalue keeps whatever Map instance is set, so iteration order depends on that
         * instance: a HashMap has no fixed order, while a LinkedHashMap keeps insertion order.
         * Keys are unique, so a repeated key keeps only the last list put under it.
         */
        private Map<String, List<SpaceBean>> specvalue;

        private List<GoodsSpecsBean> goodsSpecs;

        public String getGoodsColImg() {
            return goodsColImg;
        }

        public void setGoodsColImg(String goodsColImg) {
            this.goodsColImg = goodsColImg;
        }

        public List<GoodsSpecsBean> getGoodsSpecs() {
            return goodsSpecs;
        }

        public void setGoodsSpecs(List<GoodsSpecsBean> goodsSpecs) {
            this.goodsSpecs = goodsSpecs;
        }

        public String getSpecname() {
            return specname;
        }

        public void setSpecname(String specname) {
            this.specname = specname;
        }

        public Map<String, List<SpaceBean>> getSpecvalue() {
            return specvalue;
        }

        /**
         * Stores the caller's map itself, not a copy, so edits made later through either reference
         * are shared.
         */
        public void setSpecvalue(Map<String, List<SpaceBean>> specvalue) {
            this.specvalue = specvalue;
        }

        /**
         * One entry of goodsSpecs, holding stock, sale count, prices, ids and images as separate
         * fields. None is computed from another, so marketPrice and specGoodsPrice can differ
         * freely.
         */
        public static class GoodsSpecsBean {
            /**
             * specGoodsStorage and asspecSalenum are ints that default to 0 when unset, so a 0
             * cannot be told apart from a missing value.
             */
            private int specGoodsStorage;
            private int specIsOpen;
            private String goodsSpecId;
            /**
             * specValueIdStr is a single String that nothing here splits or parses, so callers
             * that need its parts must do that themselves.
             */
            private String specValueIdStr;
            /**
             * specGoodsPrice and marketPrice are double and carry binary rounding, so exact
             * equality tests on computed sums can fail.
             */
            private double specGoodsPrice;
            private String specGoodsSerial;
            private int asspecSalenum;
            private String colImg;
            private double marketPrice;
            private String goodsId;
            private String specName;
            /**
             * specGoodsColor is typed Object and may hold any value, including null, so check its
             * type before casting.
             */
            private Object specGoodsColor;
            private String specGoodsSpec;

            public double getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }

            public Object getSpecGoodsColor() {
                return specGoodsColor;
            }

            public void setSpecGoodsColor(Object specGoodsColor) {
                this.specGoodsColor = specGoodsColor;
            }

            public String getSpecGoodsSpec() {
                return specGoodsSpec;
            }

            public void setSpecGoodsSpec(String specGoodsSpec) {
                this.specGoodsSpec = specGoodsSpec;
            }

            public int getSpecGoodsStorage() {
                return specGoodsStorage;
            }

            public void setSpecGoodsStorage(int specGoodsStorage) {
                this.specGoodsStorage = specGoodsStorage;
            }

            public int getAsspecSalenum() {
                return asspecSalenum;
            }

            public void setAsspecSalenum(int asspecSalenum) {
                this.asspecSalenum = asspecSalenum;
            }

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public int getSpecIsOpen() {
                return specIsOpen;
            }

            public void setSpecIsOpen(int specIsOpen) {
                this.specIsOpen = specIsOpen;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getSpecGoodsSerial() {
                return specGoodsSerial;
            }

            public void setSpecGoodsSerial(String specGoodsSerial) {
                this.specGoodsSerial = specGoodsSerial;
            }

            public String getGoodsSpecId() {
                return goodsSpecId;
            }

            public void setGoodsSpecId(String goodsSpecId) {
                this.goodsSpecId = goodsSpecId;
            }

            public String getSpecValueIdStr() {
                return specValueIdStr;
            }

            public void setSpecValueIdStr(String specValueIdStr) {
                this.specValueIdStr = specValueIdStr;
            }

            public String getColImg() {
                return colImg;
            }

            public void setColImg(String colImg) {
                this.colImg = colImg;
            }

            public double getSpecGoodsPrice() {
                return specGoodsPrice;
            }

            public void setSpecGoodsPrice(double specGoodsPrice) {
                this.specGoodsPrice = specGoodsPrice;
            }
        }
    }
}
