/*
 * Reports whether a code checked out as a boolean in data, false until set.
 */
package com.dalrania.kaibei.bean;

/**
 * 验证码是否正确
 */
public class VerifyBean extends NetBean {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
