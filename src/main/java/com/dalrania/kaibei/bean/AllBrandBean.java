/*
 * Response whose data is a list of BrandsDetails; the list is not defaulted and stays null until
 * set.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 全部品牌
 */
public class AllBrandBean extends NetBean {
    private List<BrandsDetails> data;

    public List<BrandsDetails> getData() {
        return data;
    }

    public void setData(List<BrandsDetails> data) {
        this.data = data;
    }
}
