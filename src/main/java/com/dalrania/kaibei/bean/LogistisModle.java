/*
 * NetBean subclass whose data field is a list of LogistisBean entries.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class LogistisModle extends NetBean {

    private List<LogistisBean> data;

    public List<LogistisBean> getData() {
        return data;
    }

    public void setData(List<LogistisBean> data) {
        this.data = data;
    }
}
