/*
 * One message entry with title, text, time, image and related id. Each is stored as a String with
 * a getter and a setter, and none is defaulted or parsed.
 */
package com.dalrania.kaibei.bean;

/**
 * 消息列表的一条消息 (系统/活动/订单)
 */
public class AllMsgDetailBean {
    private String title;//标题
    private String content;//内容
    /**
     * The timestamp stays a String; its unit is not fixed here, so convert it before formatting or
     * comparing.
     */
    private String addtime;//时间戳
    private String imags;//活动图片
    private String contentId;//订单号

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getImags() {
        return imags;
    }

    public void setImags(String imags) {
        this.imags = imags;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
