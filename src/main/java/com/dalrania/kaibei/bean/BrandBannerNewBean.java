/*
 * Holds one brand-page banner as three strings with accessors. Nothing here checks goodsId, so
 * callers must handle its null case.
 */
package com.dalrania.kaibei.bean;

/**
 * 品牌首页轮播图的一项, 由店铺装修的 banner 整理而来
 */
public class BrandBannerNewBean {
    private String picUrl;//图片地址
    private String goodsId;//商品id, 没有时为 null
    private String storeId;//店铺id

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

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
}
