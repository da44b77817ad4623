package com.dalrania.kaibei.bean;

/**
 * 登录的返回, data 为 token (461 时为第三方账号的 key)
 */
public class VerficodeLoginBean extends NetBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
