package com.dalrania.kaibei.bean;

import java.io.Serializable;

/**
 * 一个品牌, 按首字母分组显示
 */
public class BrandsDetails implements Serializable {
    private String brandId;//品牌id
    private String brandPic;//品牌图标
    private String initial;//首字母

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
}
