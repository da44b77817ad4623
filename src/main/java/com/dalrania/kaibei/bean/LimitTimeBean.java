/*
 * NetBean subclass whose data is a list of LimitTimeDataBean entries, null until set.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class LimitTimeBean extends NetBean {
    private List<LimitTimeDataBean> data;

    public List<LimitTimeDataBean> getData() {
        return data;
    }

    public void setData(List<LimitTimeDataBean> data) {
        this.data = data;
    }



}
