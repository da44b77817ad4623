/*
 * Models a paged response of time-limited group-buy items. The outer class adds a data object to
 * NetBean, DataBean holds paging counters, a date window and the item list, and DateBean holds
 * that window's bounds and an id string. Nothing is computed or validated. To reach items, a
 * caller goes through getData() and then getShopGoodsGroupons(), checking each step for null,
 * because unset references stay null.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class FlaseSaleBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Paging counters are primitive ints and read 0 when absent, so a page total of 0 cannot
         * be told apart from an unset one.
         */
        private int dataTotal;
        private DateBean date;
        private int pageTotal;
        private int pageNo;
        private int pageSize;
        /**
         * The list reference is stored and returned as-is, without copying, so changes made
         * through either reference show up in this holder.
         */
        private List<LimitTimeDataBean> shopGoodsGroupons;

        public int getDataTotal() {
            return dataTotal;
        }

        public void setDataTotal(int dataTotal) {
            this.dataTotal = dataTotal;
        }

        public DateBean getDate() {
            return date;
        }

        public void setDate(DateBean date) {
            this.date = date;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<LimitTimeDataBean> getShopGoodsGroupons() {
            return shopGoodsGroupons;
        }

        public void setShopGoodsGroupons(List<LimitTimeDataBean> shopGoodsGroupons) {
            this.shopGoodsGroupons = shopGoodsGroupons;
        }

        public static class DateBean {

            /**
             * The window's bounds come in two forms: endDate and strDate are longs while startDate
             * is a String, and nothing keeps startDate and strDate in agreement.
             */
            private long endDate;
            private String groupon_ids;
            private String startDate;
            private long strDate;

            public long getEndDate() {
                return endDate;
            }

            public long getStrDate() {
                return strDate;
            }

            public void setStrDate(long strDate) {
                this.strDate = strDate;
            }

            public void setEndDate(long endDate) {
                this.endDate = endDate;
            }

            public String getGroupon_ids() {
                return groupon_ids;
            }

            public void setGroupon_ids(String groupon_ids) {
                this.groupon_ids = groupon_ids;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }
        }


    }
}
