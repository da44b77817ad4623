/*
 * Response listing the parts that fit a given vehicle and category; data holds one DataEntity per
 * part. The money and quantity fields mix types: price, count and capacity are Strings, while
 * priceTotal is a double and capacityTotal is an int. Any arithmetic must therefore parse the
 * string fields first. Getters only; fields that are absent keep Java defaults.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.List;

/**
 * 按车型和配件类别查询到的可替换配件列表
 */
public class AccessoriesModel extends BaseBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * 一个配件, 字段与 AccessoriesBag 中的 ListProductVoEntity 一一对应
     */
    public static class DataEntity {

        private String id;
        private String code;
        /**
         * Unit price as text, which must be parsed before it is multiplied or summed.
         */
        private String price;
        /**
         * Numeric, unlike price, so it can be added up directly without parsing.
         */
        private double priceTotal;
        /**
         * Quantity as text, so it is compared as a string unless it is parsed first.
         */
        private String count;
        private String capacity;
        private int capacityTotal;
        private int brandId;
        private String brandName;
        private int categoryId;
        private String categoryName;
        private String name;
        private String imageUrl;
        private String appImageUrl;
        private String unit;
        private String displayUnit;
        /**
         * An int flag rather than a boolean; it reads 0 when absent from the data.
         */
        private int isDefault;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getPrice() {
            return price;
        }

        public double getPriceTotal() {
            return priceTotal;
        }

        public String getCount() {
            return count;
        }

        public String getCapacity() {
            return capacity;
        }

        public int getCapacityTotal() {
            return capacityTotal;
        }

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getAppImageUrl() {
            return appImageUrl;
        }

        public String getUnit() {
            return unit;
        }

        public String getDisplayUnit() {
            return displayUnit;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
