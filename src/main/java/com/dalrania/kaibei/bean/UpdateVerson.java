/*
 * Describes the newest app version under data, with the version code as an int to compare and the
 * name as display text.
 */
package com.dalrania.kaibei.bean;

/**
 * 最新版本信息
 */
public class UpdateVerson extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /** 版本号 */
        private int code;
        /**
         * name is display text only; compare versions by code, since text order puts "10" before
         * "9".
         */
        private String name;
        private String description;
        /**
         * url is null until set, so check it before starting a download.
         */
        private String url;
        /** 1 为强制更新 */
        private int is_update;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Any value other than 1, including the default 0, means the update is optional.
         */
        public int getIs_update() {
            return is_update;
        }

        public void setIs_update(int is_update) {
            this.is_update = is_update;
        }
    }
}
