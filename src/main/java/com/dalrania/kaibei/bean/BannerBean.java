/*
 * NetBean subclass whose data is a list of BannerUrlBean, with plain accessors.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class BannerBean extends NetBean{
    private List<BannerUrlBean> data ;

    public List<BannerUrlBean> getData() {
        return data;
    }

    public void setData(List<BannerUrlBean> data) {
        this.data = data;
    }
}
