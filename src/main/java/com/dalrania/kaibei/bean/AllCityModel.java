/*
 * Pairs a title string with a list of CityDetailsBean. getList and setList read and write the
 * mList field, and nothing here copies or validates it.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class AllCityModel {
    private String cityTitle;
    private List<CityDetailsBean> mList;

    public String getCityTitle() {
        return cityTitle;
    }

    public void setCityTitle(String cityTitle) {
        this.cityTitle = cityTitle;
    }

    public List<CityDetailsBean> getList() {
        return mList;
    }

    public void setList(List<CityDetailsBean> list) {
        this.mList = list;
    }
}
