/*
 * NetBean subclass whose data is a list of CityDetailsBean, with plain accessors.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class AllCityBean extends NetBean{
    private List<CityDetailsBean> data;

    public List<CityDetailsBean> getData() {
        return data;
    }

    public void setData(List<CityDetailsBean> data) {
        this.data = data;
    }
}
