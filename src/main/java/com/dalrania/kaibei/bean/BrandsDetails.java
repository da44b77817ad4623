/*
 * Extends BrandInfoDetail with an initial letter and inherits Serializable, for brands grouped
 * under letters.
 */
package com.dalrania.kaibei.bean;

/**
 * 一个品牌, 按首字母分组显示
 */
public class BrandsDetails extends BrandInfoDetail {
    private String initial;//首字母

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }
}
