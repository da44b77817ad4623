/*
 * Wraps a NetBean response whose data is a list of ShopCartGoodsDetails, null until setData runs.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class ShopCartNetBean extends NetBean {

    private List<ShopCartGoodsDetails> data;

    public List<ShopCartGoodsDetails> getData() {
        return data;
    }

    public void setData(List<ShopCartGoodsDetails> data) {
        this.data = data;
    }

}
