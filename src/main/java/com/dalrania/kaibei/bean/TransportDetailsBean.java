/*
 * Holds one tracking record as a time string and a context string, with no parent class, both null
 * until set.
 */
package com.dalrania.kaibei.bean;

/**
 * 一条物流记录
 */
public class TransportDetailsBean {

    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
