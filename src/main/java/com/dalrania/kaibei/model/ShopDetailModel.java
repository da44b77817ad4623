/*
 * Store-detail response: a DataEntity holds text fields, coordinates, at most one comment object
 * and two lists, for services and equipment. Getters only, so fields that are never filled keep
 * Java defaults: null for strings, lists and the comment, and 0.0 for coordinates. Callers must
 * null-check commentList, serviceList and environmentTypeIds before use. imageUrls is a single
 * String rather than a list, so any split into separate images happens outside this class.
 */
package com.dalrania.kaibei.model;

import com.dalrania.kaibei.model.Resp.BaseBean;

import java.util.List;

/**
 * 门店详情
 */
public class ShopDetailModel extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String shopName;
        private String adderss;
        private String phone;
        /**
         * One string for all the images; nothing in this class splits it into separate entries.
         */
        private String imageUrls;
        private String businessHours;
        private String description;
        private String businessDescription;
        /**
         * Defaults to 0.0 when absent, which is itself a valid coordinate, so a missing position
         * cannot be told apart from a real one by these fields alone.
         */
        private double longitude;
        private double latitude;
        /**
         * 最新的一条评论, 没有评论时为 null
         */
        private CommentListEntity commentList;
        private List<ServiceListEntity> serviceList;
        private List<EnvironmentTypeIdsEntity> environmentTypeIds;

        public String getShopName() {
            return shopName;
        }

        public String getAdderss() {
            return adderss;
        }

        public String getPhone() {
            return phone;
        }

        public String getImageUrls() {
            return imageUrls;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public String getDescription() {
            return description;
        }

        public String getBusinessDescription() {
            return businessDescription;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public CommentListEntity getCommentList() {
            return commentList;
        }

        public List<ServiceListEntity> getServiceList() {
            return serviceList;
        }

        public List<EnvironmentTypeIdsEntity> getEnvironmentTypeIds() {
            return environmentTypeIds;
        }

        /**
         * 用户评论
         */
        public static class CommentListEntity {

            private String phone;
            /**
             * A float, so fractional ratings such as 4.5 are kept as they are.
             */
            private float score;
            private String content;
            /**
             * Raw text; no date format is parsed here.
             */
            private String date;

            public String getPhone() {
                return phone;
            }

            public float getScore() {
                return score;
            }

            public String getContent() {
                return content;
            }

            public String getDate() {
                return date;
            }
        }

        /**
         * 门店提供的平台服务
         */
        public static class ServiceListEntity {

            private int id;
            private String name;
            private String description;
            private String icon;
            /**
             * Defaults to false and has no setter, so the selected state comes only from the data.
             */
            private boolean check;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public String getIcon() {
                return icon;
            }

            public boolean isCheck() {
                return check;
            }
        }

        /**
         * 门店设备
         */
        public static class EnvironmentTypeIdsEntity {

            /**
             * Only the equipment name is kept; the list order is whatever the data gives.
             */
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
