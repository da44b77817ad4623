/*
 * Holds one page of goods search results as a list under data.pageData; both data and pageData
 * stay null until set, so read them with null checks.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 商品搜索结果 (分页)
 */
public class SerachClassifyNetBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<GoodsListBean> pageData;

        public List<GoodsListBean> getPageData() {
            return pageData;
        }

        public void setPageData(List<GoodsListBean> pageData) {
            this.pageData = pageData;
        }
    }
}
