/*
 * Wraps a city id, held as text, in data.cityId. data stays null unless set, so check it before
 * reading cityId.
 */
package com.dalrania.kaibei.bean;

/**
 * 按省市名查到的城市
 */
public class CityBean extends NetBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String cityId;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }
    }
}
