/*
 * One page of the refund/after-sale list: the NetBean fields plus data.afterSellerList. Neither
 * data nor the list is defaulted, so callers must null-check both.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 退款/售后列表的一页
 */
public class AfterBuyListBean extends NetBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mirrors the data object of the response.
     */
    public static class DataBean {
        private List<AfterBuyBean> afterSellerList;

        public List<AfterBuyBean> getAfterSellerList() {
            return afterSellerList;
        }

        public void setAfterSellerList(List<AfterBuyBean> afterSellerList) {
            this.afterSellerList = afterSellerList;
        }
    }
}
