/*
 * Describes one brand by id, name, picture and the id of the store behind it, and BrandsDetails
 * extends it with an initial letter. It implements Serializable, so an instance can go into an
 * Intent or Bundle as a serializable extra, and any field added must also be serializable for that
 * to keep working.
 */
package com.dalrania.kaibei.bean;

import java.io.Serializable;

/**
 * 全部品牌列表的一项; 热门品牌、首页推荐品牌与按首字母分组的品牌都是它
 */
public class BrandInfoDetail implements Serializable {
    private String brandId;
    private String brandName;
    private String brandPic;
    private String storeId;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandPic() {
        return brandPic;
    }

    public void setBrandPic(String brandPic) {
        this.brandPic = brandPic;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
