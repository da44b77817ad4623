/*
 * NetBean subclass whose data is a single BrandHomeMessageBeanDetail, with plain accessors.
 */
package com.dalrania.kaibei.bean;

public class BrandHomeMessageBean extends NetBean {
    private BrandHomeMessageBeanDetail data;


    public BrandHomeMessageBeanDetail getData() {

        return data;
    }

    public void setData(BrandHomeMessageBeanDetail data) {
        this.data = data;
    }
}
