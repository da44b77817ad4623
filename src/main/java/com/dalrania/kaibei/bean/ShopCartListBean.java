/*
 * Groups cart items of type ShopCartGoodsDetails with the two promotion lists of
 * ShopCartCouponBean.DataBean, store details and a few display values into one holder. It has no
 * logic: each setter stores the given reference, lists included, without copying, so changes
 * through either reference are seen by both.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class ShopCartListBean {
    private List<ShopCartGoodsDetails> mList;
    private List<ShopCartCouponBean.DataBean.ManSongMapBean> manSongMap;
    private List<ShopCartCouponBean.DataBean.DiscountMapBean> discountMap;
    private String mStoreName;
    private String mStoreId;
    private int type;
    /**
     * mAllCheck is stored separately and never derived from the isCheck flags of the items in
     * mList. Whoever toggles items must update it too for the two to agree.
     */
    private boolean mAllCheck;
    private List<PartsBean> mPartsBeen;

    public List<PartsBean> getPartsBeen() {
        return mPartsBeen;
    }

    public void setPartsBeen(List<PartsBean> partsBeen) {
        mPartsBeen = partsBeen;
    }


    public SimpleStoreInfoBean getStoreInfoBean() {
        return mStoreInfoBean;
    }

    public void setStoreInfoBean(SimpleStoreInfoBean storeInfoBean) {
        mStoreInfoBean = storeInfoBean;
    }

    private SimpleStoreInfoBean mStoreInfoBean;


    public int getMansongIndex() {
        return mansongIndex;
    }

    public void setMansongIndex(int mansongIndex) {
        this.mansongIndex = mansongIndex;
    }

    /**
     * mansongIndex defaults to 0 and is not checked against the size of manSongMap. An index past
     * the end throws IndexOutOfBoundsException when passed to List.get.
     */
    private int mansongIndex;


    public List<ShopCartCouponBean.DataBean.ManSongMapBean> getManSongMap() {
        return manSongMap;
    }

    public void setManSongMap(List<ShopCartCouponBean.DataBean.ManSongMapBean> manSongMap) {
        this.manSongMap = manSongMap;
    }

    public List<ShopCartCouponBean.DataBean.DiscountMapBean> getDiscountMap() {
        return discountMap;
    }

    public void setDiscountMap(List<ShopCartCouponBean.DataBean.DiscountMapBean> discountMap) {
        this.discountMap = discountMap;
    }


    public String getStoreId() {
        return mStoreId;
    }

    public void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStoreName() {
        return mStoreName;
    }

    public void setStoreName(String storeName) {
        mStoreName = storeName;
    }

    public boolean isAllCheck() {
        return mAllCheck;
    }

    public void setAllCheck(boolean allCheck) {
        mAllCheck = allCheck;
    }

    public List<ShopCartGoodsDetails> getList() {
        return mList;
    }

    public void setList(List<ShopCartGoodsDetails> list) {
        mList = list;
    }
}
