/*
 * data is a primitive int, so an unset count reads as 0.
 */
package com.dalrania.kaibei.bean;

/**
 * 品牌店铺的关注人数
 */
public class ConectionPersonNumBrandBean extends NetBean {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
