/*
 * Unlike CustomDataBean, it names its target by goods id and store id instead of a link address;
 * all three fields are text that stays null until set.
 */
package com.dalrania.kaibei.bean;

/**
 * 品牌店自定义图片广告: 图片地址和点击后打开的商品
 */
public class CustomNewBean {

    private String picUrl;
    private String goodsId;
    private String storeId;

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
