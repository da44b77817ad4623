/*
 * Extends NetBean with a data list of ServiceClassifyDetail entries, kept as the caller's list
 * reference.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class ServiceClassifyBean extends NetBean {
    private List<ServiceClassifyDetail> data;

    public List<ServiceClassifyDetail> getData() {
        return data;
    }

    public void setData(List<ServiceClassifyDetail> data) {
        this.data = data;
    }
}
