/*
 * Base for response beans: subclasses add their own data field and inherit status and msg with
 * their accessors. Because it is Serializable, every subclass is serializable too.
 */
package com.dalrania.kaibei.bean;

import java.io.Serializable;

/**
 * 接口返回的公共部分: status 200 为成功, msg 为提示信息; data 由子类声明
 */
public class NetBean implements Serializable {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
