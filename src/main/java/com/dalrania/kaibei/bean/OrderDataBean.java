/*
 * Holds one list of OrderPageData. It does not extend NetBean, so it has no status or msg of its
 * own.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 订单列表的一页
 */
public class OrderDataBean {

    private List<OrderPageData> pageData;

    public List<OrderPageData> getPageData() {
        return pageData;
    }

    public void setPageData(List<OrderPageData> pageData) {
        this.pageData = pageData;
    }
}
