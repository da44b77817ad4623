/*
 * NetBean subclass whose data is a list of GoodsListBean product records, null until set.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class HotCommodityBean extends NetBean
{
    private List<GoodsListBean> data;

    public List<GoodsListBean> getData() {
        return data;
    }

    public void setData(List<GoodsListBean> data) {
        this.data = data;
    }


}
