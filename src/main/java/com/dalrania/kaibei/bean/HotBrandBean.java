/*
 * NetBean subclass whose data payload is a list of HotBrandInfoDetail entries, null until set.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class HotBrandBean extends NetBean {


    private List<HotBrandInfoDetail> data;

    public List<HotBrandInfoDetail> getData() {
        return data;
    }

    public void setData(List<HotBrandInfoDetail> data) {
        this.data = data;
    }



}
