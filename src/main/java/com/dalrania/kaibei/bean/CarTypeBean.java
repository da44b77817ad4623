/*
 * Returns the car models under a brand or series as a list of CarInfo trees in data.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 某品牌或车系下的车型
 */
public class CarTypeBean extends NetBean {
    private List<CarInfo> data;

    public List<CarInfo> getData() {
        return data;
    }

    public void setData(List<CarInfo> data) {
        this.data = data;
    }
}
