/*
 * Holds one page of entries, each with an optional nested category, alongside an untyped datahot
 * value. The outer class wraps a DataEntity with paging figures and a list of PageDataEntity
 * items; each item carries text, counters, three long time fields and an AdvCategoryVoEntity.
 * Every member is a field with a plain setter and getter that store and return values unchanged,
 * so no field depends on another and calls can come in any order. Unset references read as null,
 * ints and longs as 0, and flags as false.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.List;

public class SpecialEventModel extends BaseBean {

    /**
     * Stays null until setData is called; every entry and its category are reached only through
     * it.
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
     * The paging fields are kept as assigned; nothing here keeps the size of pageData within
     * pageSize or checks that pageNumStart is not above pageNumEnd.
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
        private int startOfPage;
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
         * The fields are declared in one order and their setters and getters appear in another;
         * the order has no effect, since each accessor touches only its own field.
         */
        public static class PageDataEntity {

            private int id;
            /**
             * Null if never set, so callers must check it before reading the category's id or
             * name.
             */
            private AdvCategoryVoEntity advCategoryVo;
            private String description;
            /**
             * The date, endDate and startTime fields are longs, so values beyond the int range
             * fit; nothing here checks that startTime comes before endDate, and an unset one reads
             * as 0.
             */
            private long date;
            private long endDate;
            /**
             * The imageUrl and url fields are plain Strings with no format check, so an empty or
             * malformed value is stored as it is.
             */
            private String imageUrl;
            /**
             * A plain counter with no increment method; it changes only when setClickCount
             * replaces it.
             */
            private int clickCount;
            /**
             * Stored as given; this class does not sort pageData by it, so any ordering must be
             * applied by the caller.
             */
            private int sort;
            private String name;
            private long startTime;
            /**
             * The statusCfg and typeCfg fields are ints here, whereas the nested category declares
             * its statusCfg as Object, so the two cannot be read the same way.
             */
            private int statusCfg;
            private int typeCfg;
            private String url;
            /**
             * Kept per entry, so one page can hold entries for different cities; nothing here
             * filters them.
             */
            private int cityId;

            public void setId(int id) {
                this.id = id;
            }

            public void setAdvCategoryVo(AdvCategoryVoEntity advCategoryVo) {
                this.advCategoryVo = advCategoryVo;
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

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public void setEndDate(long endDate) {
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

            public void setDate(long date) {
                this.date = date;
            }

            public int getId() {
                return id;
            }

            public AdvCategoryVoEntity getAdvCategoryVo() {
                return advCategoryVo;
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

            public long getStartTime() {
                return startTime;
            }

            public long getEndDate() {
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

            public long getDate() {
                return date;
            }

            /**
             * The description, statusCfg and date fields are declared as Object, so each may hold
             * a value of any type or null, and readers must check the runtime type before casting.
             */
            public static class AdvCategoryVoEntity {

                private int id;
                private String name;
                private Object description;
                private Object statusCfg;
                private Object date;

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setDescription(Object description) {
                    this.description = description;
                }

                public void setStatusCfg(Object statusCfg) {
                    this.statusCfg = statusCfg;
                }

                public void setDate(Object date) {
                    this.date = date;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public Object getDescription() {
                    return description;
                }

                public Object getStatusCfg() {
                    return statusCfg;
                }

                public Object getDate() {
                    return date;
                }
            }
        }
    }
}
