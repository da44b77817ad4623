/*
 * Pairs a store id and a title with two int flags and the list of OrderDialogTipBean children
 * shown under them. The accessors drop the m prefix, so mTitle is read by getTitle.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 订单弹框中父控件的实体类
 */
public class OrderDialogParentBean {
    private String mStore_id;//商家id
    private String mTitle;//父标题
    private int isdefultCheck;

    private int couponType;
    /**
     * setChildBeanList keeps the caller's list itself, not a copy, so later edits to that list
     * show through getChildBeanList.
     */
    private List<OrderDialogTipBean> mChildBeanList;//子标题

public int getIsdefultCheck() {
    return isdefultCheck;
}

    public void setIsdefultCheck(int isdefultCheck) {
        this.isdefultCheck = isdefultCheck;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getStore_id() {
        return mStore_id;
    }

    public void setStore_id(String store_id) {
        mStore_id = store_id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public List<OrderDialogTipBean> getChildBeanList() {
        return mChildBeanList;
    }

    public void setChildBeanList(List<OrderDialogTipBean> childBeanList) {
        mChildBeanList = childBeanList;
    }
}
