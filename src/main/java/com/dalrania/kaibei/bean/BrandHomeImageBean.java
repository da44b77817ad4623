/*
 * NetBean subclass whose data is a single BrandHomeImageBeanDetail, with plain accessors.
 */
package com.dalrania.kaibei.bean;

public class BrandHomeImageBean extends NetBean {
    private BrandHomeImageBeanDetail data;

    public void setData(BrandHomeImageBeanDetail data) {
        this.data = data;
    }


    public BrandHomeImageBeanDetail getData() {

        return data;
    }
}
