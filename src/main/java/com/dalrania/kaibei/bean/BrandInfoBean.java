/*
 * NetBean subclass whose data is a list of BrandInfoDetail, with plain accessors.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class BrandInfoBean extends NetBean {
    private List<BrandInfoDetail> data;

    public List<BrandInfoDetail> getData() {
        return data;
    }

    public void setData(List<BrandInfoDetail> data) {
        this.data = data;
    }
}
