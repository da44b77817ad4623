/*
 * Holds one page of a brand store's goods as a response extending NetBean. The items sit two
 * levels down in data.pageData, and both data and pageData stay null until set, so check each
 * before reading.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 品牌店铺的商品列表的一页
 */
public class BrandHomeALLBean extends NetBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<BrandHomeALLBeanDetail> pageData;

        public List<BrandHomeALLBeanDetail> getPageData() {
            return pageData;
        }

        public void setPageData(List<BrandHomeALLBeanDetail> pageData) {
            this.pageData = pageData;
        }
    }
}
