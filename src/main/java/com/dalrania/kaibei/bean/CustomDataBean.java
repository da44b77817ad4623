/*
 * Pairs an image address with the address it links to; both are plain text and stay null until
 * set.
 */
package com.dalrania.kaibei.bean;

/**
 * 品牌店装修里的轮播图 / 自定义图片广告 (图片地址和链接)
 */
public class CustomDataBean {

    private String picUrl;
    private String linkUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
