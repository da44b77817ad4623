/*
 * data is a plain string rather than a nested object, read directly through getData.
 */
package com.dalrania.kaibei.bean;

/**
 * 添加收藏的返回: data 为新收藏的id
 */
public class CollectBean extends NetBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
