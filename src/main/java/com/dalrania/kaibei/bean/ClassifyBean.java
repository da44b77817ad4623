/*
 * Adds a single String data payload to what NetBean provides.
 */
package com.dalrania.kaibei.bean;

public class ClassifyBean extends NetBean {
    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
