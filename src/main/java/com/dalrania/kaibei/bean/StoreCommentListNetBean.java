/*
 * Holds one page of store comments under data, with pageTotal giving the page count so a caller
 * can stop loading after the last page.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 门店评论列表 (分页)
 */
public class StoreCommentListNetBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<StoreCommentBean> comment;
        /**
         * pageTotal is 0 until set, which a paging loop would read as no pages at all.
         */
        private int pageTotal;

        public List<StoreCommentBean> getComment() {
            return comment;
        }

        public void setComment(List<StoreCommentBean> comment) {
            this.comment = comment;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }
    }
}
