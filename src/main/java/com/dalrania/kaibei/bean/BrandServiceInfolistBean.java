/*
 * NetBean subclass whose data is a list of BrandServiceInfolistDetail, with a plain getter and
 * setter.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class BrandServiceInfolistBean extends NetBean {

    private List<BrandServiceInfolistDetail> data;

    public List<BrandServiceInfolistDetail> getData() {
        return data;
    }

    public void setData(List<BrandServiceInfolistDetail> data) {
        this.data = data;
    }


}
