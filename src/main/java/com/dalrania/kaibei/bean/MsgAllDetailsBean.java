/*
 * Wraps one page of messages: NetBean's status and msg plus a DataBean whose pageData is a list of
 * AllMsgDetailBean.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 某一类消息的列表 (分页)
 */
public class MsgAllDetailsBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<AllMsgDetailBean> pageData;

        /**
         * Returns null, not an empty list, when no page was set.
         */
        public List<AllMsgDetailBean> getPageData() {
            return pageData;
        }

        public void setPageData(List<AllMsgDetailBean> pageData) {
            this.pageData = pageData;
        }
    }
}
