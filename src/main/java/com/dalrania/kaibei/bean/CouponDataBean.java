/*
 * Describes a single coupon as a serializable holder whose fields are reached only through
 * pass-through getters and setters, without checks, conversions or derived values. Times, prices,
 * limits and most flags are Strings kept exactly as given. Several fields are typed as Object and
 * accept any value, and the remaining counters and flags are primitive ints that default to 0.
 * Callers therefore decide how to parse, compare or display each value.
 */
package com.dalrania.kaibei.bean;

import java.io.Serializable;

/**
 * 优惠券 信息
 */

public class CouponDataBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the serialized form is tied to the current field list;
     * changing any field breaks reading data written before the change.
     */
    private String couponId;
    private String couponTitle;
    private String couponType;
    private String couponPic;
    private Object couponDesc;
    /**
     * Start, end and creation times are Strings with no parsing, so ordering or expiry checks have
     * to convert them first. Comparing the raw text only orders correctly if every value shares
     * one fixed-width format.
     */
    private String startTime;
    private String endTime;
    /**
     * Price and limit are Strings too, so comparing an amount against couponLimit needs both
     * values parsed into numbers first.
     */
    private String couponPrice;
    private String couponLimit;
    private String storeId;
    /**
     * State, storage, usage and lock are free-form Strings; the class accepts any text and gives
     * no meaning to particular values.
     */
    private String couponState;
    private String couponStorage;
    private String couponUsage;
    private String couponLock;
    private String createTime;
    /**
     * Object-typed, like couponDesc, storeName and userId, so the held value's runtime type is not
     * fixed here; read it with an instanceof check before casting.
     */
    private Object couponClass_id;
    /**
     * Primitive int, so a coupon with no click data reports 0, the same as one never clicked.
     */
    private int couponClick;
    private String couponPrintStyle;
    private int couponRecommend;
    /**
     * couponAllowstate is an int while the related couponAllowremark is an Object; the two are set
     * independently and nothing keeps them consistent.
     */
    private int couponAllowstate;
    private Object couponAllowremark;
    private Object storeName;
    private Object couponGoodsId;
    private Object couponGoodsClassId;
    /**
     * isHave is a String but isAll and isuse below are ints, so flag checks must match the type:
     * string comparison here, numeric comparison there.
     */
    private String isHave;
    private String couponCommon;
    private int isAll;
    private int isuse;
    private Object userId;
    private Object dateTime;
    private String goodsClassName;
    /**
     * The Object-typed token travels with the coupon and is included when an instance is
     * serialized, since it is not marked transient.
     */
    private Object token;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponPic() {
        return couponPic;
    }

    public void setCouponPic(String couponPic) {
        this.couponPic = couponPic;
    }

    public Object getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(Object couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponLimit() {
        return couponLimit;
    }

    public void setCouponLimit(String couponLimit) {
        this.couponLimit = couponLimit;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCouponState() {
        return couponState;
    }

    public void setCouponState(String couponState) {
        this.couponState = couponState;
    }

    public String getCouponStorage() {
        return couponStorage;
    }

    public void setCouponStorage(String couponStorage) {
        this.couponStorage = couponStorage;
    }

    public String getCouponUsage() {
        return couponUsage;
    }

    public void setCouponUsage(String couponUsage) {
        this.couponUsage = couponUsage;
    }

    public String getCouponLock() {
        return couponLock;
    }

    public void setCouponLock(String couponLock) {
        this.couponLock = couponLock;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getCouponClass_id() {
        return couponClass_id;
    }

    public void setCouponClass_id(Object couponClass_id) {
        this.couponClass_id = couponClass_id;
    }

    public int getCouponClick() {
        return couponClick;
    }

    public void setCouponClick(int couponClick) {
        this.couponClick = couponClick;
    }

    public String getCouponPrintStyle() {
        return couponPrintStyle;
    }

    public void setCouponPrintStyle(String couponPrintStyle) {
        this.couponPrintStyle = couponPrintStyle;
    }

    public int getCouponRecommend() {
        return couponRecommend;
    }

    public void setCouponRecommend(int couponRecommend) {
        this.couponRecommend = couponRecommend;
    }

    public int getCouponAllowstate() {
        return couponAllowstate;
    }

    public void setCouponAllowstate(int couponAllowstate) {
        this.couponAllowstate = couponAllowstate;
    }

    public Object getCouponAllowremark() {
        return couponAllowremark;
    }

    public void setCouponAllowremark(Object couponAllowremark) {
        this.couponAllowremark = couponAllowremark;
    }

    public Object getStoreName() {
        return storeName;
    }

    public void setStoreName(Object storeName) {
        this.storeName = storeName;
    }

    public Object getCouponGoodsId() {
        return couponGoodsId;
    }

    public void setCouponGoodsId(Object couponGoodsId) {
        this.couponGoodsId = couponGoodsId;
    }

    public Object getCouponGoodsClassId() {
        return couponGoodsClassId;
    }

    public void setCouponGoodsClassId(Object couponGoodsClassId) {
        this.couponGoodsClassId = couponGoodsClassId;
    }

    public String getIsHave() {
        return isHave;
    }

    public void setIsHave(String isHave) {
        this.isHave = isHave;
    }

    public String getCouponCommon() {
        return couponCommon;
    }

    public void setCouponCommon(String couponCommon) {
        this.couponCommon = couponCommon;
    }

    public int getIsAll() {
        return isAll;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    public int getIsuse() {
        return isuse;
    }

    public void setIsuse(int isuse) {
        this.isuse = isuse;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getDateTime() {
        return dateTime;
    }

    public void setDateTime(Object dateTime) {
        this.dateTime = dateTime;
    }

    public String getGoodsClassName() {
        return goodsClassName;
    }

    public void setGoodsClassName(String goodsClassName) {
        this.goodsClassName = goodsClassName;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }
}
