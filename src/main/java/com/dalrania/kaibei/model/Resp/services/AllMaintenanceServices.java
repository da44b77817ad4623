/*
 * Models a paged list of maintenance services: a BaseBean carrying one DataEntity page plus an
 * untyped datahot value. DataEntity holds the paging counters and a list of PageDataEntity items.
 * Each item describes one service with its images, price, config codes and a selection flag. Every
 * member is a plain field with a setter and getter and nothing is computed, so the paging values
 * are only as consistent as whatever set them.
 */
package com.dalrania.kaibei.model.Resp.services;

import com.dalrania.kaibei.model.Resp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 所有的保养服务
 */
public class AllMaintenanceServices extends BaseBean {

    /**
     * Null until setData is called, so getData().getPageData() throws NullPointerException on an
     * object whose data was never set.
     */
    private DataEntity data;
    private Object datahot;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setDatahot(Object datahot) {
        this.datahot = datahot;
    }

    public DataEntity getData() {
        return data;
    }

    public Object getDatahot() {
        return datahot;
    }

    /**
     * No counter is derived from another. If pageSize were 10 and dataTotal 25, pageTotal would
     * still read whatever was set rather than 3, and prevPage and nextPage are not checked against
     * pageNo.
     */
    public static class DataEntity {
        private int pageNo;
        private int pageSize;
        private int dataTotal;
        private int pageTotal;
        private boolean prevPage;
        private boolean nextPage;
        private int pageNumStart;
        private int pageNumEnd;
        private int showPageNum;
        /**
         * startOfPage, like pageNumStart, pageNumEnd and showPageNum, reads 0 until set, so a zero
         * cannot tell an unset value from a real one.
         */
        private int startOfPage;

        /**
         * The service entries on this page. Null until setPageData runs, and kept by reference, so
         * sorting or marking items changes the list getPageData returns.
         */
        private List<PageDataEntity> pageData;

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setDataTotal(int dataTotal) {
            this.dataTotal = dataTotal;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }

        public void setPrevPage(boolean prevPage) {
            this.prevPage = prevPage;
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
        }

        public void setPageNumStart(int pageNumStart) {
            this.pageNumStart = pageNumStart;
        }

        public void setPageNumEnd(int pageNumEnd) {
            this.pageNumEnd = pageNumEnd;
        }

        public void setShowPageNum(int showPageNum) {
            this.showPageNum = showPageNum;
        }

        public void setStartOfPage(int startOfPage) {
            this.startOfPage = startOfPage;
        }

        public void setPageData(List<PageDataEntity> pageData) {
            this.pageData = pageData;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getDataTotal() {
            return dataTotal;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        public boolean isPrevPage() {
            return prevPage;
        }

        public boolean isNextPage() {
            return nextPage;
        }

        public int getPageNumStart() {
            return pageNumStart;
        }

        public int getPageNumEnd() {
            return pageNumEnd;
        }

        public int getShowPageNum() {
            return showPageNum;
        }

        public int getStartOfPage() {
            return startOfPage;
        }

        public List<PageDataEntity> getPageData() {
            return pageData;
        }

        /**
         * Serializable while the enclosing DataEntity is not, so single entries can be written
         * with default serialization but a whole DataEntity cannot. The Object fields must hold
         * serializable values when written, or writing throws NotSerializableException.
         */
        public static class PageDataEntity implements Serializable{
            /**
             * pageNum and numPerPage are stored per entry, independently of the enclosing pageNo
             * and pageSize; nothing keeps them in step.
             */
            private int pageNum;
            private int numPerPage;
            private int id;
            private int parentId;
            private String name;
            private String appImageUrl;
            private String webImageUrl;
            private String iconUrl;
            /**
             * Price is held as a double, so a value such as 19.9 is stored as the nearest binary
             * fraction and may print with extra digits unless formatted.
             */
            private double homePrice;
            /**
             * description, cityId and productCategoryVoList are typed Object, so callers must
             * check the runtime type before casting, and any of them may be null.
             */
            private Object description;
            private int typeCfg;
            /**
             * Stored only: nothing here orders entries by sort, so list order is whatever
             * setPageData received.
             */
            private int sort;
            private int statusCfg;
            private String date;
            private Object cityId;
            private Object productCategoryVoList;
            private boolean userType;
            /**
             * Starts false. It is changed through setIsSeleted and read through isSeleted, and no
             * other member touches it.
             */
            private boolean isSeleted = false;

            public boolean isSeleted() {
                return isSeleted;
            }

            public void setIsSeleted(boolean isSeleted) {
                this.isSeleted = isSeleted;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setNumPerPage(int numPerPage) {
                this.numPerPage = numPerPage;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setAppImageUrl(String appImageUrl) {
                this.appImageUrl = appImageUrl;
            }

            public void setWebImageUrl(String webImageUrl) {
                this.webImageUrl = webImageUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setHomePrice(double homePrice) {
                this.homePrice = homePrice;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public void setTypeCfg(int typeCfg) {
                this.typeCfg = typeCfg;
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

            public void setCityId(Object cityId) {
                this.cityId = cityId;
            }

            public void setProductCategoryVoList(Object productCategoryVoList) {
                this.productCategoryVoList = productCategoryVoList;
            }

            public void setUserType(boolean userType) {
                this.userType = userType;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getNumPerPage() {
                return numPerPage;
            }

            public int getId() {
                return id;
            }

            public int getParentId() {
                return parentId;
            }

            public String getName() {
                return name;
            }

            public String getAppImageUrl() {
                return appImageUrl;
            }

            public String getWebImageUrl() {
                return webImageUrl;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public double getHomePrice() {
                return homePrice;
            }

            public Object getDescription() {
                return description;
            }

            public int getTypeCfg() {
                return typeCfg;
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

            public Object getCityId() {
                return cityId;
            }

            public Object getProductCategoryVoList() {
                return productCategoryVoList;
            }

            public boolean isUserType() {
                return userType;
            }
        }
    }
}
