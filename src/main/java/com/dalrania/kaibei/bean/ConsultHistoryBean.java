/*
 * Lists after-sale negotiation steps directly in data, each naming the operator, their avatar
 * image, what they wrote and when. The list keeps the order it was given, so any sorting by time
 * is left to the reader.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 售后的协商历史
 */
public class ConsultHistoryBean extends NetBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String operatorName;
        private String operatorImage;
        private String operatorContent;
        /**
         * Time is text, not a date type, so sorting or formatting needs parsing first; comparing
         * raw strings orders correctly only if all share one fixed-width format.
         */
        private String createTime;

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getOperatorImage() {
            return operatorImage;
        }

        public void setOperatorImage(String operatorImage) {
            this.operatorImage = operatorImage;
        }

        public String getOperatorContent() {
            return operatorContent;
        }

        public void setOperatorContent(String operatorContent) {
            this.operatorContent = operatorContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
