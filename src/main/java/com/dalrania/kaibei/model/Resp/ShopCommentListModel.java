/*
 * Carries a shop's comment data in two parts: a list of tag totals, each a name with a count, and
 * one page of individual comments with its paging figures. The outer class wraps a DataEntity,
 * which holds both parts; ShopCommentListEntity holds the paging numbers plus a list of
 * PageDataEntity rows. All members are plain fields behind setters and getters that store and
 * return values as given, with no checks and no required call order. Unset lists and objects read
 * as null, unset counters as 0, and the two page flags as false.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.List;

public class ShopCommentListModel extends BaseBean{

    /**
     * Stays null until setData runs; both the tag totals and the comment page hang off this one
     * object.
     */
    private DataEntity data;
    /**
     * Declared as Object, so callers get no type information and must test the value before using
     * it as anything more specific.
     */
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

    public static class DataEntity {

        /**
         * A list reference held as given; a null list and an empty list stay distinct, and nothing
         * here sorts or merges entries that share a name.
         */
        private List<ShopCommentTagStatisticsListEntity> shopCommentTagStatisticsList;
        private ShopCommentListEntity shopCommentList;

        public void setShopCommentTagStatisticsList(List<ShopCommentTagStatisticsListEntity> shopCommentTagStatisticsList) {
            this.shopCommentTagStatisticsList = shopCommentTagStatisticsList;
        }

        public void setShopCommentList(ShopCommentListEntity shopCommentList) {
            this.shopCommentList = shopCommentList;
        }

        public List<ShopCommentTagStatisticsListEntity> getShopCommentTagStatisticsList() {
            return shopCommentTagStatisticsList;
        }

        public ShopCommentListEntity getShopCommentList() {
            return shopCommentList;
        }

        /**
         * One tag total; count is an int that can hold any value, including zero or a negative
         * number, because its setter does not check it.
         */
        public static class ShopCommentTagStatisticsListEntity {

            private String name;
            private int count;

            public void setName(String name) {
                this.name = name;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }
        }

        /**
         * The paging numbers are stored independently: nothing here derives pageTotal from
         * dataTotal and pageSize, clamps pageNo to a range, or sets prevPage and nextPage from the
         * page number, so each holds only what was assigned.
         */
        public static class ShopCommentListEntity {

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
            /**
             * The comments on this page; getPageData returns this same reference, so a caller that
             * edits the list changes the stored page.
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

            public static class PageDataEntity {

                private int id;
                private String content;
                private int score;
                /**
                 * Held exactly as set; no masking or formatting is applied inside this class.
                 */
                private String phone;
                /**
                 * The date is a String here, so any ordering or parsing of comment times has to be
                 * done by the caller.
                 */
                private String date;

                public void setId(int id) {
                    this.id = id;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public int getId() {
                    return id;
                }

                public String getContent() {
                    return content;
                }

                public int getScore() {
                    return score;
                }

                public String getPhone() {
                    return phone;
                }

                public String getDate() {
                    return date;
                }
            }
        }
    }
}
