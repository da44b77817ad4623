/*
 * Plain province record with an id, a name and its list of ProviceCityBean cities, the top level
 * of the address tree.
 */
package com.demo.pickerview.model;

import java.util.List;

/**
 * 省份，含下属城市列表。
 */
public class ProvinceBean {

    private int id;
    private String name;
    /**
     * Null until setCityList is called.
     */
    private List<ProviceCityBean> cityList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ProviceCityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<ProviceCityBean> cityList) {
        this.cityList = cityList;
    }
}
