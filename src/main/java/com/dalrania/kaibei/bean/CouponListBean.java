/*
 * Holds one page of coupons in data.pageData as CouponDataBean items; both data and pageData stay
 * null unless set, so check each before iterating.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 优惠券列表 (分页)
 */
public class CouponListBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CouponDataBean> pageData;

        public List<CouponDataBean> getPageData() {
            return pageData;
        }

        public void setPageData(List<CouponDataBean> pageData) {
            this.pageData = pageData;
        }
    }
}
