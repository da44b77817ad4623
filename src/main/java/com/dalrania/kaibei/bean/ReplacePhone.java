/*
 * A NetBean subclass whose only payload is a string in data, null until set.
 */
package com.dalrania.kaibei.bean;

/**
 * 验证原手机号的返回, data 用于绑定新手机号
 */
public class ReplacePhone extends NetBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
