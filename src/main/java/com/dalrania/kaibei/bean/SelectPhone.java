/*
 * Reports phone registration as a boolean in data; an unset value reads as false.
 */
package com.dalrania.kaibei.bean;

/**
 * 手机号是否已注册
 */
public class SelectPhone extends NetBean {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
