/*
 * Wraps a list of display entries beside the BaseBean code and message, each entry with image and
 * link URLs, a time window, a click count and a sort key. Entries stay in whatever order setData
 * received them. The sort field is stored, but nothing in this class orders by it.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.List;

public class BannerModel extends BaseBean{

    private Object datahot;
    /**
     * getData returns this same list, so sorting or filtering it in place changes the bean's
     * contents.
     */
    private List<DataEntity> data;

    public void setDatahot(Object datahot) {
        this.datahot = datahot;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public Object getDatahot() {
        return datahot;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private int id;
        /**
         * Untyped Object; its runtime type depends on what setAdvCategory was passed.
         */
        private Object advCategory;
        private int typeCfg;
        private String name;
        private String description;
        /**
         * cityId defaults to 0 when never set.
         */
        private int cityId;
        private String imageUrl;
        private String url;
        /**
         * startTime and endDate are unparsed Strings; nothing here compares them with the current
         * time, so an entry past its end is still returned.
         */
        private String startTime;
        private String endDate;
        /**
         * clickCount is only a stored int; no method here increments it.
         */
        private int clickCount;
        /**
         * sort is held as an int; ordering by it, for example with
         * Comparator.comparingInt(DataEntity::getSort), must happen in calling code.
         */
        private int sort;
        private int statusCfg;
        /**
         * date is a String, unlike the long dates in AllLogisticsModel and CouponModel.
         */
        private String date;

        public void setId(int id) {
            this.id = id;
        }

        public void setAdvCategory(Object advCategory) {
            this.advCategory = advCategory;
        }

        public void setTypeCfg(int typeCfg) {
            this.typeCfg = typeCfg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setClickCount(int clickCount) {
            this.clickCount = clickCount;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatusCfg(int statusCfg) {
            this.statusCfg = statusCfg;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getId() {
            return id;
        }

        public Object getAdvCategory() {
            return advCategory;
        }

        public int getTypeCfg() {
            return typeCfg;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public int getCityId() {
            return cityId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getClickCount() {
            return clickCount;
        }

        public int getSort() {
            return sort;
        }

        public int getStatusCfg() {
            return statusCfg;
        }

        public String getDate() {
            return date;
        }
    }
}
