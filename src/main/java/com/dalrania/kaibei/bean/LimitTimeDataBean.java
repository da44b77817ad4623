/*
 * Describes one flash-sale item: identifiers, name, image, the sale and regular prices and the
 * remaining stock. It does not extend NetBean, so it carries no status or msg of its own.
 */
package com.dalrania.kaibei.bean;

/**
 * 限时抢购的商品
 */
public class LimitTimeDataBean {

    private String goodsId;
    private String storeId;
    private String goodsName;
    private String goodsImage;
    /** 抢购价 */
    private double grouponPrice;
    /** 原价 */
    private double goodsStorePrice;
    /** 剩余库存 */
    private int specGoodsStorage;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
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

    /**
     * Prices are doubles, so a saving computed as goodsStorePrice minus grouponPrice can carry
     * binary rounding. For example, 0.3 - 0.1 gives 0.19999999999999998, so format the result
     * before display.
     */
    public double getGrouponPrice() {
        return grouponPrice;
    }

    public void setGrouponPrice(double grouponPrice) {
        this.grouponPrice = grouponPrice;
    }

    public double getGoodsStorePrice() {
        return goodsStorePrice;
    }

    public void setGoodsStorePrice(double goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    /**
     * Remaining stock defaults to 0 when absent, which reads the same as sold out.
     */
    public int getSpecGoodsStorage() {
        return specGoodsStorage;
    }

    public void setSpecGoodsStorage(int specGoodsStorage) {
        this.specGoodsStorage = specGoodsStorage;
    }
}
