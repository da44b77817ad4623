/*
 * Holds the security level as a string, not a number, so compare it with equals.
 */
package com.dalrania.kaibei.bean;

/**
 * 账户安全等级: "1" 低, "2" 中, "3" 高
 */
public class SecurityBean extends NetBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
