/*
 * Carries the image strings and the category list of a brand home page; each is read through its
 * own getter and none is derived from another.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 品牌首页的图片: 轮播图和分类背景图都是以逗号分隔的字符串
 */
public class BrandHomeImageBeanDetail {
    private String banner;//轮播图
    private String storeclassbackground;//分类背景图
    /**
     * StoreclassEntity declares no fields, so an entry holds nothing beyond its place in the list.
     */
    private List<StoreclassEntity> storeclass;//店铺分类

    /**
     * Splitting on commas gives the image addresses, e.g. "a.jpg,b.jpg" gives two entries.
     */
    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getStoreclassbackground() {
        return storeclassbackground;
    }

    public void setStoreclassbackground(String storeclassbackground) {
        this.storeclassbackground = storeclassbackground;
    }

    public List<StoreclassEntity> getStoreclass() {
        return storeclass;
    }

    public void setStoreclass(List<StoreclassEntity> storeclass) {
        this.storeclass = storeclass;
    }

    /**
     * 店铺分类
     */
    public static class StoreclassEntity {
    }
}
