/*
 * Response with a list of DataBean items. Each DataBean adds nothing to BrandInfoDetail, so the
 * list elements carry only that parent's fields.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 首页推荐品牌
 */
public class MainTopBrandBean extends NetBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BrandInfoDetail {
    }
}
