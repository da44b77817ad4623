/*
 * NetBean subclass whose data maps each string key to a list of BrandsDetails, with a plain getter
 * and setter.
 */
package com.dalrania.kaibei.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AllBrandHomeBean extends NetBean implements Serializable {
    private Map<String,List<BrandsDetails>> data;

    public Map<String, List<BrandsDetails>> getData() {
        return data;
    }

    public void setData(Map<String, List<BrandsDetails>> data) {
        this.data = data;
    }
}
