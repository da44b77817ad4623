/*
 * Holds one carousel entry as three strings with accessors. Nothing here parses advUrl, so callers
 * split it on commas themselves.
 */
package com.dalrania.kaibei.bean;

/**
 * 轮播图的一项. advUrl 为 "类型,参数1[,参数2]"
 */
public class BannerUrlBean {
    private String resUrl;//图片地址
    private String advUrl;//点击后的跳转
    private String advTitle;//跳转网页的标题

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getAdvUrl() {
        return advUrl;
    }

    public void setAdvUrl(String advUrl) {
        this.advUrl = advUrl;
    }

    public String getAdvTitle() {
        return advTitle;
    }

    public void setAdvTitle(String advTitle) {
        this.advTitle = advTitle;
    }
}
