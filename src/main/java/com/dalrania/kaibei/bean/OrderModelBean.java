/*
 * Describes one ordered item together with its store, pricing, shipping, refund and address
 * fields, and lets the whole record pass through an Android Parcel. writeToParcel and the Parcel
 * constructor form a matched pair: the first writes all 28 fields in a fixed order, and the second
 * reads them back in that same order. CREATOR calls the constructor when the platform rebuilds an
 * instance. The remaining methods are plain accessors, a few of which reach one field under two
 * names.
 */
package com.dalrania.kaibei.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderModelBean implements Parcelable {

    private String id;
    private String goodsId;
    private String goodsName;
    private String orderId;
    private String storeId;
    /**
     * goodsNum, status, type, refundState and returnState are ints and the money fields are
     * doubles, so each reads as zero before it is set. The String fields default to null and pass
     * through the Parcel as null unchanged.
     */
    private int goodsNum;
    private String goodsImgUrl;
    private String storeName;
    /**
     * Written by both setPrice(int) and setPrice(double). The int overload widens its argument, so
     * setPrice(12) stores 12.0 and getPrice returns 12.0.
     */
    private double price;
    private String addtime;
    private int status;
    private String specInfo;

    private int type;//订单的状态，取消或完成
    private String orderType;//商品的状态（普通的，团购的）
    private String specId;//规格的Id

    private double originalPrice;
    private double transportPrice;
    private String orderStatus;
    private String shippingCode;//快递单号
    private String ecode;//输入的码值
    /**
     * Reads selectSpecName, which is declared further down; where a field sits in a Java class
     * does not affect these accessors.
     */
    public String getSelectSpecName() {
        return selectSpecName;
    }

    public void setSelectSpecName(String selectSpecName) {
        this.selectSpecName = selectSpecName;
    }

    private String shippingExpressId;//快递的Id
    private String shippingExpressName;//快递的名称
    private String isGroupons;//是不是团购商品（1是团购、0不是团购）
    /**
     * A nested Parcelable, written with writeParcelable and read back with OrderAllAddressBean's
     * class loader, so that class must stay Parcelable for this bean to parcel.
     */
    private OrderAllAddressBean allAdderss;
    private int refundState;
    private int returnState;//退货退款的标识 0为可退货，1为申请退货

    private double payAmount;//实付金额

    private String selectSpecName;

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getTransportPrice() {
        return transportPrice;
    }

    public void setTransportPrice(double transportPrice) {
        this.transportPrice = transportPrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public String getShippingExpressId() {
        return shippingExpressId;
    }

    public void setShippingExpressId(String shippingExpressId) {
        this.shippingExpressId = shippingExpressId;
    }

    public String getShippingExpressName() {
        return shippingExpressName;
    }

    public void setShippingExpressName(String shippingExpressName) {
        this.shippingExpressName = shippingExpressName;
    }

    public String getIsGroupons() {
        return isGroupons;
    }

    public void setIsGroupons(String isGroupons) {
        this.isGroupons = isGroupons;
    }

    /**
     * getIsGroup and setIsGroup read and write isGroupons, the same field as getIsGroupons and
     * setIsGroupons, so a value set through either pair is seen by both.
     */
    public String getIsGroup() {
        return isGroupons;
    }

    public void setIsGroup(String isGroup) {
        this.isGroupons = isGroup;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public OrderAllAddressBean getAllAdderss() {
        return allAdderss;
    }

    public void setAllAdderss(OrderAllAddressBean allAdderss) {
        this.allAdderss = allAdderss;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public int getReturnState() {
        return returnState;
    }

    public void setReturnState(int returnState) {
        this.returnState = returnState;
    }


    /**
     * Returns 0, which flags no special contents such as file descriptors in the parceled data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeInt(this.goodsNum);
        dest.writeString(this.orderId);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.goodsImgUrl);
        dest.writeDouble(this.price);
        dest.writeString(this.addtime);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeString(this.orderType);
        // flags is passed through to the nested address bean so it parcels under the same
        // conditions as this one.
        dest.writeParcelable(this.allAdderss, flags);
        dest.writeInt(this.refundState);
        dest.writeInt(this.returnState);
        dest.writeDouble(this.payAmount);
        dest.writeString(this.specId);
        dest.writeString(this.specInfo);
        dest.writeString(this.isGroupons);
        dest.writeString(this.shippingCode);
        dest.writeString(this.shippingExpressId);
        dest.writeString(this.shippingExpressName);
        dest.writeString(this.ecode);
        dest.writeString(this.orderStatus);
        dest.writeDouble(this.transportPrice);
        dest.writeDouble(this.originalPrice);
        dest.writeString(this.selectSpecName);
    }

    /**
     * The only declared constructor, so Java supplies no no-argument one. It mirrors writeToParcel
     * step for step and is what CREATOR calls.
     */
    protected OrderModelBean(Parcel in) {
        this.id = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsNum = in.readInt();
        this.orderId = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.goodsImgUrl = in.readString();
        this.price = in.readDouble();
        this.addtime = in.readString();
        this.status = in.readInt();
        this.type = in.readInt();
        this.orderType = in.readString();
        // The class loader lets the Parcel find the nested class by the name writeParcelable
        // stored; a null written there comes back as null.
        this.allAdderss = in.readParcelable(OrderAllAddressBean.class.getClassLoader());
        this.refundState = in.readInt();
        this.returnState = in.readInt();
        this.payAmount = in.readDouble();
        this.specId = in.readString();
        this.specInfo = in.readString();
        this.isGroupons = in.readString();
        this.shippingCode = in.readString();
        this.shippingExpressId = in.readString();
        this.shippingExpressName = in.readString();
        this.ecode = in.readString();
        this.orderStatus = in.readString();
        this.transportPrice = in.readDouble();
        this.originalPrice = in.readDouble();
        this.selectSpecName = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel, so its
     * name and modifiers must not change.
     */
    public static final Parcelable.Creator<OrderModelBean> CREATOR = new Parcelable.Creator<OrderModelBean>() {
        @Override
        public OrderModelBean createFromParcel(Parcel source) {
            return new OrderModelBean(source);
        }

        @Override
        public OrderModelBean[] newArray(int size) {
            // Returns an array of the given size filled with nulls; Parcel uses it when reading
            // typed arrays of this bean.
            return new OrderModelBean[size];
        }
    };
}
