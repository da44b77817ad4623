/*
 * Wraps a favorite-check response: NetBean's status and msg plus a DataBean holding one
 * favoritesId string.
 */
package com.dalrania.kaibei.bean;

/**
 * 是否已收藏 (品牌店), favoritesId 为空表示未收藏
 */
public class IsCollectAmendBean extends NetBean {

    private DataBean data;

    /**
     * Both data and its favoritesId can be null, so a caller tests data before reading the id.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String favoritesId;

        public String getFavoritesId() {
            return favoritesId;
        }

        public void setFavoritesId(String favoritesId) {
            this.favoritesId = favoritesId;
        }
    }
}
