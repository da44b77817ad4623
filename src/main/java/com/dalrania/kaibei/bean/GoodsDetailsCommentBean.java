/*
 * Carries a goods item's reviews under data: an int total and the list info, each entry with the
 * reviewer's avatar and name, time, images, star rating, text and the spec bought. total is held
 * apart from info, so the two may differ and neither can be inferred from the other.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 商品评论列表
 */
public class GoodsDetailsCommentBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /** 评论总数 */
        private int total;
        /**
         * Stays null until set, so test it before iterating even when total is above 0.
         */
        private List<InfoBean> info;

        /**
         * Primitive, so an unset total reads 0.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {

            private String avatar;
            private String geval_frommembername;
            /** 评论时间 (时间戳) */
            private String geval_addtime;
            /** 评论图片, 多张以逗号分隔 */
            private String geval_image;
            /** 评论的星级 */
            private String geval_scores;
            private String geval_content;
            private String spec_info;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getGeval_frommembername() {
                return geval_frommembername;
            }

            public void setGeval_frommembername(String geval_frommembername) {
                this.geval_frommembername = geval_frommembername;
            }

            /**
             * The timestamp is text, so it must be parsed to a number before formatting; a null or
             * blank value makes Long.parseLong throw.
             */
            public String getGeval_addtime() {
                return geval_addtime;
            }

            public void setGeval_addtime(String geval_addtime) {
                this.geval_addtime = geval_addtime;
            }

            /**
             * Splitting on commas gives one address per image, e.g. "a.jpg,b.jpg" gives two; an
             * empty string still splits into one empty element, so filter blanks out.
             */
            public String getGeval_image() {
                return geval_image;
            }

            public void setGeval_image(String geval_image) {
                this.geval_image = geval_image;
            }

            /**
             * The star rating is text; parse it to a number before driving a rating view, e.g. "4"
             * gives 4, while parsing null throws.
             */
            public String getGeval_scores() {
                return geval_scores;
            }

            public void setGeval_scores(String geval_scores) {
                this.geval_scores = geval_scores;
            }

            public String getGeval_content() {
                return geval_content;
            }

            public void setGeval_content(String geval_content) {
                this.geval_content = geval_content;
            }

            public String getSpec_info() {
                return spec_info;
            }

            public void setSpec_info(String spec_info) {
                this.spec_info = spec_info;
            }
        }
    }
}
