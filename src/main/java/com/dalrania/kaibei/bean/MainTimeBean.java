/*
 * Wraps the flash-sale time window: NetBean's status and msg plus a DataBean with a start value
 * (strDate) and an end value (endDate), both held as longs.
 */
package com.dalrania.kaibei.bean;

/**
 * 首页限时抢购的开始和结束时间
 */
public class MainTimeBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both values default to 0 when absent. Nothing here checks that strDate comes before
         * endDate.
         */
        private long endDate;
        private long strDate;

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public long getStrDate() {
            return strDate;
        }

        public void setStrDate(long strDate) {
            this.strDate = strDate;
        }
    }
}
