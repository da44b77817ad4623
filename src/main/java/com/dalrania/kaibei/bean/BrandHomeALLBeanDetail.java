/*
 * Serializable data holder for one goods entry: ids and names of the goods, store, spec, brand and
 * category, prices, tags, image path, and comment and sale counts. Prices and ids are held as
 * String, and many optional fields are plain Object. Getters and setters assign and return fields
 * directly, with no copying, parsing or validation. No serialVersionUID is declared, so Java
 * computes one from the class shape; adding, removing or retyping a field changes it, and
 * previously serialized instances then fail to deserialize.
 */
package com.dalrania.kaibei.bean;

import java.io.Serializable;

public class BrandHomeALLBeanDetail implements Serializable {
    private String goodsId;                              //商品id
    private String goodsName;                            //商品名称
    private String storeId;                              //店铺id
    private String goodsSubtitle;                         //商品副标题
    /**
     * Both prices are strings, so they must be parsed before any arithmetic; null or non-numeric
     * text is not handled here.
     */
    private String goodsMarketPrice;                      //商品原价
    private String goodsStorePrice;                       //商品销售价
    private String goodsSpec;                             //规格
    private String specId;                                //规格值id
    private String brandId;                               //品牌id
    private String brandName;                             //品牌名称
    private String gcName;                                //分类名称
    private String gcId;                                  //分类id
    /**
     * Object fields accept whatever value is assigned: null, a number, a string or a collection.
     * Readers must check the runtime type before casting.
     */
    private Object sgcIds;
    /**
     * A String rather than a boolean, so callers compare its text.
     */
    private String isGroupons;
    /**
     * For Java serialization to succeed, each Object field must hold null or a Serializable value
     * at that moment; otherwise writeObject throws NotSerializableException.
     */
    private Object groupPrice;
    private Object groupids;
    private Object endDateTime;
    private Object startPrice;
    private Object endPrice;
    private String goodsAttr;                           //标签名称
    private String goodsImage;                          //商品图片路径
    /**
     * Unset counts stay 0, the same as a real count of zero.
     */
    private int commentnum;
    private int salenum;
    /**
     * A String, unlike the int counts above, so any numeric use needs parsing.
     */
    private String evaluate;
    /**
     * The sort fields are plain Objects with no ordering logic in this class.
     */
    private Object newSort;
    private Object classId;
    private Object isPromotion;
    private Object salenumSort;
    private Object commentSort;
    private Object startTimeSort;
    private Object storePriceSort;
    private Object comprehensiveSort;
    private Object iscommend;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getGoodsSubtitle() {
        return goodsSubtitle;
    }

    public void setGoodsSubtitle(String goodsSubtitle) {
        this.goodsSubtitle = goodsSubtitle;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getGoodsStorePrice() {
        return goodsStorePrice;
    }

    public void setGoodsStorePrice(String goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getGcName() {
        return gcName;
    }

    public void setGcName(String gcName) {
        this.gcName = gcName;
    }

    public String getGcId() {
        return gcId;
    }

    public void setGcId(String gcId) {
        this.gcId = gcId;
    }

    /**
     * Returns the stored reference as an Object; callers must cast it to whatever type was put in.
     */
    public Object getSgcIds() {
        return sgcIds;
    }

    public void setSgcIds(Object sgcIds) {
        this.sgcIds = sgcIds;
    }

    public String getIsGroupons() {
        return isGroupons;
    }

    public void setIsGroupons(String isGroupons) {
        this.isGroupons = isGroupons;
    }

    /**
     * Like the other Object getters, this can return null when the value was never set.
     */
    public Object getGroupPrice() {
        return groupPrice;
    }

    /**
     * Any Object is accepted; a non-Serializable value here makes serializing this instance fail.
     */
    public void setGroupPrice(Object groupPrice) {
        this.groupPrice = groupPrice;
    }

    public Object getGroupids() {
        return groupids;
    }

    public void setGroupids(Object groupids) {
        this.groupids = groupids;
    }

    public Object getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(Object endDateTime) {
        this.endDateTime = endDateTime;
    }

    public Object getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(Object startPrice) {
        this.startPrice = startPrice;
    }

    public Object getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(Object endPrice) {
        this.endPrice = endPrice;
    }

    public String getGoodsAttr() {
        return goodsAttr;
    }

    public void setGoodsAttr(String goodsAttr) {
        this.goodsAttr = goodsAttr;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    /**
     * A plain int getter; the value is never bounds-checked, so a negative number passes through
     * unchanged.
     */
    public int getSalenum() {
        return salenum;
    }

    public void setSalenum(int salenum) {
        this.salenum = salenum;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public Object getNewSort() {
        return newSort;
    }

    public void setNewSort(Object newSort) {
        this.newSort = newSort;
    }

    public Object getClassId() {
        return classId;
    }

    public void setClassId(Object classId) {
        this.classId = classId;
    }

    public Object getIsPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(Object isPromotion) {
        this.isPromotion = isPromotion;
    }

    public Object getSalenumSort() {
        return salenumSort;
    }

    public void setSalenumSort(Object salenumSort) {
        this.salenumSort = salenumSort;
    }

    public Object getCommentSort() {
        return commentSort;
    }

    public void setCommentSort(Object commentSort) {
        this.commentSort = commentSort;
    }

    /**
     * startTimeSort, storePriceSort and comprehensiveSort share the untyped Object pattern of the
     * other sort fields.
     */
    public Object getStartTimeSort() {
        return startTimeSort;
    }

    public void setStartTimeSort(Object startTimeSort) {
        this.startTimeSort = startTimeSort;
    }

    public Object getStorePriceSort() {
        return storePriceSort;
    }

    public void setStorePriceSort(Object storePriceSort) {
        this.storePriceSort = storePriceSort;
    }

    public Object getComprehensiveSort() {
        return comprehensiveSort;
    }

    public void setComprehensiveSort(Object comprehensiveSort) {
        this.comprehensiveSort = comprehensiveSort;
    }

    public Object getIscommend() {
        return iscommend;
    }

    /**
     * The last setter, like every other one here, assigns directly with no copying, parsing or
     * validation.
     */
    public void setIscommend(Object iscommend) {
        this.iscommend = iscommend;
    }
}
