/*
 * Holds one store comment as plain strings with no parent class, used as the element type of
 * StoreCommentListNetBean's list.
 */
package com.dalrania.kaibei.bean;

/**
 * 门店评论
 */
public class StoreCommentBean {

    private String avatar;
    private String userName;
    /**
     * createTime is a string, so sorting by it works only if its format sorts as text.
     */
    private String createTime;
    /**
     * scores is a string here, so parse it before treating it as a number.
     */
    private String scores;
    private String content;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
