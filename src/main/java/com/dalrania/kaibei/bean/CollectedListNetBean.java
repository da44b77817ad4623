/*
 * Holds a page of collected items in data.pageData. Each PageDataBean pairs the collection
 * record's own id with the collected object, held in favId. FavIdBean is one flat type for goods,
 * shops and brand stores together, so only the fields of the collected kind are filled and the
 * rest stay null or zero. A reader must therefore pick fields by the kind of list requested, and
 * must not use the record id where the collected object's id is needed.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 收藏列表的一页 (商品, 门店或品牌店铺)
 */
public class CollectedListNetBean extends NetBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<PageDataBean> pageData;

        public List<PageDataBean> getPageData() {
            return pageData;
        }

        public void setPageData(List<PageDataBean> pageData) {
            this.pageData = pageData;
        }

        public static class PageDataBean {
            /**
             * Not the same as any id inside favId, which names the collected object rather than
             * this record.
             */
            private String id;//收藏id
            private String selectSpecName;//收藏时选的规格
            /**
             * Despite the name, holds the whole collected object, not an id; when it is null there
             * is nothing to show for the record.
             */
            private FavIdBean favId;//收藏的对象

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSelectSpecName() {
                return selectSpecName;
            }

            public void setSelectSpecName(String selectSpecName) {
                this.selectSpecName = selectSpecName;
            }

            public FavIdBean getFavId() {
                return favId;
            }

            public void setFavId(FavIdBean favId) {
                this.favId = favId;
            }

            /**
             * 收藏的商品, 门店或品牌店铺, 各类只填自己的字段
             */
            public static class FavIdBean {
                /**
                 * goodsId, goodsName, goodsImage, specId, storeId, isGroupons and groupPrice
                 * together describe a collected goods item.
                 */
                private String goodsId;
                private String goodsName;
                private String goodsImage;
                private String specId;
                /**
                 * storeId in camelCase belongs to goods; the brand store's id is the separate
                 * store_id, so the two must not be mixed up.
                 */
                private String storeId;
                /**
                 * Held as text, so a flag test must compare strings rather than read a boolean.
                 */
                private String isGroupons;
                /**
                 * Price as text; parse it before any arithmetic.
                 */
                private String groupPrice;
                /**
                 * Shares the name id with the outer record id in PageDataBean, but the two
                 * identify different things.
                 */
                private String id;//门店id
                private String shopName;
                /**
                 * Kept as text, so compare it with "0" as a string, not as a number.
                 */
                private String shopType;//0=加盟商
                /**
                 * Score as text; parse it before comparing or averaging.
                 */
                private String totalScore;
                private String description;
                private String logoUrl;
                /**
                 * Primitive, so an unset distance reads 0.0; to show kilometres divide by 1000,
                 * e.g. 2350 gives 2.35.
                 */
                private double distance;//距离, 单位米
                /**
                 * Primitive, so a shop with no count set reads 0.
                 */
                private int orederCount;//消费单数
                /**
                 * Brand-store fields use snake_case, unlike the goods and shop fields above.
                 */
                private String store_id;//品牌店铺id
                private String store_name;
                private String store_logo;
                /**
                 * Text here, while StoreBean in BrandHomeMessageBeanDetail holds praise_rate as an
                 * int, so copying between them needs parsing.
                 */
                private String praise_rate;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsImage() {
                    return goodsImage;
                }

                public void setGoodsImage(String goodsImage) {
                    this.goodsImage = goodsImage;
                }

                public String getSpecId() {
                    return specId;
                }

                public void setSpecId(String specId) {
                    this.specId = specId;
                }

                public String getStoreId() {
                    return storeId;
                }

                public void setStoreId(String storeId) {
                    this.storeId = storeId;
                }

                public String getIsGroupons() {
                    return isGroupons;
                }

                public void setIsGroupons(String isGroupons) {
                    this.isGroupons = isGroupons;
                }

                public String getGroupPrice() {
                    return groupPrice;
                }

                public void setGroupPrice(String groupPrice) {
                    this.groupPrice = groupPrice;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getShopName() {
                    return shopName;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public String getShopType() {
                    return shopType;
                }

                public void setShopType(String shopType) {
                    this.shopType = shopType;
                }

                public String getTotalScore() {
                    return totalScore;
                }

                public void setTotalScore(String totalScore) {
                    this.totalScore = totalScore;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getLogoUrl() {
                    return logoUrl;
                }

                public void setLogoUrl(String logoUrl) {
                    this.logoUrl = logoUrl;
                }

                public double getDistance() {
                    return distance;
                }

                public void setDistance(double distance) {
                    this.distance = distance;
                }

                public int getOrederCount() {
                    return orederCount;
                }

                public void setOrederCount(int orederCount) {
                    this.orederCount = orederCount;
                }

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

                public String getPraise_rate() {
                    return praise_rate;
                }

                public void setPraise_rate(String praise_rate) {
                    this.praise_rate = praise_rate;
                }
            }
        }
    }
}
