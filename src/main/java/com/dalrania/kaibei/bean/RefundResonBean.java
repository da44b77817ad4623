/*
 * Lists the reasons a refund or cancellation can give, each with an int id, display text and a
 * selection flag held beside the server data.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 退款 / 取消订单的原因列表
 */
public class RefundResonBean extends NetBean {

    /**
     * The list reference is stored as given, so changes made through the list from getData act on
     * this same list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int reasonId;
        private String reasonInfo;
        /** 是否选中 */
        private boolean check;

        public int getReasonId() {
            return reasonId;
        }

        public void setReasonId(int reasonId) {
            this.reasonId = reasonId;
        }

        public String getReasonInfo() {
            return reasonInfo;
        }

        public void setReasonInfo(String reasonInfo) {
            this.reasonInfo = reasonInfo;
        }

        /**
         * Defaults to false, so every reason starts unselected until setCheck(true) is called.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
