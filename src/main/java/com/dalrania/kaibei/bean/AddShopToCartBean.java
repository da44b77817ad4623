/*
 * Wraps the add-to-cart reply: the NetBean fields plus one data string taken from the response.
 */
package com.dalrania.kaibei.bean;

/**
 * 加入购物车的返回: data 为服务器的提示文字, 成功时为 "添加成功"
 */
public class AddShopToCartBean extends NetBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
