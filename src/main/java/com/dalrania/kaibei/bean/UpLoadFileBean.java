/*
 * Returns where an uploaded file lives, as domain and url strings under data.
 */
package com.dalrania.kaibei.bean;

/**
 * 上传文件的返回, 完整地址为 domain + url
 */
public class UpLoadFileBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A plain string join adds no slash, so a domain ending without one and a url starting
         * without one run together.
         */
        private String domain;
        private String url;

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
