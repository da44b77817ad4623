/*
 * Car brand response: the NetBean fields plus a data object carrying two CarInfoBean lists, the
 * hot brands and the full list. Neither list is defaulted, so each may be null when the response
 * lacks it, and callers must check before iterating.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 车辆品牌: 热门品牌和按首字母排好的全部品牌
 */
public class AllCarBean extends NetBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mirrors the data object; the two lists are independent and may repeat the same brand.
     */
    public static class DataBean {
        private List<CarInfoBean> carStandardHotList;//热门品牌
        private List<CarInfoBean> carStandardAllFatherList;//全部品牌

        public List<CarInfoBean> getCarStandardHotList() {
            return carStandardHotList;
        }

        public void setCarStandardHotList(List<CarInfoBean> carStandardHotList) {
            this.carStandardHotList = carStandardHotList;
        }

        public List<CarInfoBean> getCarStandardAllFatherList() {
            return carStandardAllFatherList;
        }

        public void setCarStandardAllFatherList(List<CarInfoBean> carStandardAllFatherList) {
            this.carStandardAllFatherList = carStandardAllFatherList;
        }
    }
}
