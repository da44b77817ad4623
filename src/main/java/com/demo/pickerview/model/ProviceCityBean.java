/*
 * Plain city record with an id, a name and its Area list, sitting between ProvinceBean and Area in
 * the three-level address tree.
 */
package com.demo.pickerview.model;

import java.util.List;

/**
 * 城市，含下属区县列表。
 */
public class ProviceCityBean {

    private int id;
    private String name;
    /**
     * Has no initial value, so getDistrictList returns null until it is set.
     */
    private List<Area> districtList;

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

    public List<Area> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<Area> districtList) {
        this.districtList = districtList;
    }
}
