/*
 * Carries a shop's averaged rating figures plus favorite and count totals, as a serializable
 * holder whose accessors store and return each value unchanged.
 */
package com.dalrania.kaibei.bean;

import java.io.Serializable;

public class CommentAverageBean implements Serializable {

    /**
     * Typed as Object, so it may hold any value, and it is null until set.
     */
    private Object favoritesId;
    /**
     * The scores are Strings kept as given, so any averaging or number formatting happens outside
     * this class, and callers must parse them.
     */
    private String serviceAttitudeScore;
    private String scores;
    private String shopScore;
    /**
     * count and favoritesNum are primitive ints and read as 0 when never set.
     */
    private int count;
    private String serviceQualityScore;
    private int favoritesNum;

    public Object getFavoritesId() {
        return favoritesId;
    }

    public void setFavoritesId(Object favoritesId) {
        this.favoritesId = favoritesId;
    }

    public String getServiceAttitudeScore() {
        return serviceAttitudeScore;
    }

    public void setServiceAttitudeScore(String serviceAttitudeScore) {
        this.serviceAttitudeScore = serviceAttitudeScore;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getShopScore() {
        return shopScore;
    }

    public void setShopScore(String shopScore) {
        this.shopScore = shopScore;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getServiceQualityScore() {
        return serviceQualityScore;
    }

    public void setServiceQualityScore(String serviceQualityScore) {
        this.serviceQualityScore = serviceQualityScore;
    }

    public int getFavoritesNum() {
        return favoritesNum;
    }

    public void setFavoritesNum(int favoritesNum) {
        this.favoritesNum = favoritesNum;
    }
}
