package com.dalrania.kaibei.bean;

import java.io.Serializable;

/**
 * 一个品牌, 按首字母分组显示
 */
public class BrandsDetails implements Serializable {
    private String brandId;//品牌id
    private String brandPic;//品牌图标
    private String initial;//首字母
    private String brandName;//品牌名称
    private String storeId;//品牌店铺id

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandPic() {
        return brandPic;
    }

    public void setBrandPic(String brandPic) {
        this.brandPic = brandPic;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
