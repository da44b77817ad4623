/*
 * Eagerly created singleton that keeps the province list in memory so screens can share it.
 * setProvinces stores the caller's list reference, and getProvinces returns that same live list
 * rather than a copy, so edits through either side are seen by all holders.
 */
package com.dalrania.kaibei.utils;

import com.dalrania.kaibei.model.CityTreeModel;

import java.util.ArrayList;
import java.util.List;

public class CityTreeManager {
    private static CityTreeManager ourInstance = new CityTreeManager();
    private List<CityTreeModel.DataEntity> provinces = new ArrayList<>();
    private ArrayList<String> citys = new ArrayList<>();

    public List<CityTreeModel.DataEntity> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<CityTreeModel.DataEntity> provinces) {
        this.provinces = provinces;
    }

    public static CityTreeManager getInstance() {
        return ourInstance;
    }

    private CityTreeManager() {
    }
}
