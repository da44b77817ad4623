/*
 * NetBean subclass carrying a list of CityDetailsBean entries as its data field, null until set.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class HotCityBean extends NetBean
{
    private List<CityDetailsBean> data;

    public List<CityDetailsBean> getData() {
        return data;
    }

    public void setData(List<CityDetailsBean> data) {
        this.data = data;
    }



}
