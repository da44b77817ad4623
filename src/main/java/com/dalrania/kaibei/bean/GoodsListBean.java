/*
 * Compact product record holding ids, names, image, category, prices and counters behind plain
 * accessors with no logic. It implements Serializable, so instances can pass through Java object
 * serialization as a whole.
 */
package com.dalrania.kaibei.bean;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, so each stored value must itself be
 * serializable. Strings, doubles and ints are, but the Object-typed fields accept anything.
 */
public class GoodsListBean implements Serializable
{
    /**
     * salenum and evaluate are Strings here, whereas salenum in GoodsDetailsBean is an int, so
     * values copied between the two need parsing or formatting.
     */
    private String salenum;
    private String evaluate;
    private String specId;
    private String goodsId;
    /**
     * dynameicUrl, realUrl and staticUrl are typed Object, so a reader must check the runtime type
     * before casting. Storing a non-serializable object in one makes serializing the whole bean
     * throw NotSerializableException.
     */
    private Object dynameicUrl;
    private String gcId;
    /**
     * Prices are doubles that read 0.0 when never set, just as orderCount reads 0.
     */
    private double goodsMarketPrice;
    private Object realUrl;
    private String goodsImage;
    private int orderCount;
    private String gcName;
    private Object staticUrl;
    private double goodsStorePrice;
    private String goodsSubtitle;
    private String storeId;
    private String goodsName;

    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public Object getDynameicUrl() {
        return dynameicUrl;
    }

    public void setDynameicUrl(Object dynameicUrl) {
        this.dynameicUrl = dynameicUrl;
    }

    public String getGcId() {
        return gcId;
    }

    public void setGcId(String gcId) {
        this.gcId = gcId;
    }

    public double getGoodsMarketPrice()
    {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(double goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public Object getRealUrl() {
        return realUrl;
    }

    public void setRealUrl(Object realUrl) {
        this.realUrl = realUrl;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getGcName() {
        return gcName;
    }

    public void setGcName(String gcName) {
        this.gcName = gcName;
    }

    public Object getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(Object staticUrl) {
        this.staticUrl = staticUrl;
    }

    public double getGoodsStorePrice() {
        return goodsStorePrice;
    }

    public void setGoodsStorePrice(double goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getGoodsSubtitle() {
        return goodsSubtitle;
    }

    public void setGoodsSubtitle(String goodsSubtitle) {
        this.goodsSubtitle = goodsSubtitle;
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



}
