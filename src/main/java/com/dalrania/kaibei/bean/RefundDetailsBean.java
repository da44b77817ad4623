/*
 * Holds the details of one refund or return as a flat record of goods, store, amounts, times,
 * shipping, reason and several int state codes. Each field has a plain getter and setter with no
 * validation. Nothing here links related fields, so callers decide which of the overlapping ones
 * to read.
 */
package com.dalrania.kaibei.bean;

/**
 * Implements no Parcelable or Serializable interface, so unlike OrderModelBean it cannot be
 * written to a Parcel as is; RefundNetBean wraps it as its data.
 */
public class RefundDetailsBean {
    /**
     * autoConfirmationTime and createTime are longs while shipTime and orderCreate are Strings, so
     * time values arrive in two forms and need different handling.
     */
    private long autoConfirmationTime;//自动确认收货时间
    /**
     * A double, distinct from the String gsPrice further down despite the matching note; setting
     * one leaves the other unchanged.
     */
    private double goodsPrice;//商品的总价
    private long createTime;//创建时间
    private String buyerMessage;//买家留言
    /**
     * amount and refundAmout are two separate doubles, and neither is derived from the other.
     */
    private double amount;//退款金额

    /**
     * A single String that this class does not split or parse.
     */
    private String picInfo;//申请照片
    private String orderCreate;//申请日期
    private String gsName;//商品名字
    private String gsImage;//商品图片
    /**
     * An int code whose values are not defined in this class; it reads as 0 until set.
     */
    private int ingtervene;

    private int sellerState;//拒绝了退款
    private String storeName;//卖家名字
    private String storeId; //卖家的ID
    /**
     * refundType is an int code, while reasonId and reasonInfo are Strings stored separately;
     * nothing maps one to the others.
     */
    private int refundType;//退款原因

    private String gsPrice;//商品的总价
    private String expressName;//快递的公司名称

    /**
     * expressId, expressName and expressCode are independent Strings, so setting one does not
     * update the others.
     */
    private String expressId;//快递公司的Id，
    private String expressCode;//快递的单号

    private int orderType;//订单类型


    private String shipTime;//订单的发货时间

    private String reasonId;
    /**
     * refundId, invoiceNo, orderId and gsId are separate String ids, each set on its own.
     */
    private String refundId;//退货的ID
    private String reasonInfo;//原因的详细信息
    private int refundState;//正在处理中，XX时间自动同意退货退款


    /**
     * Like sellerState, refundState, orderState and returnState, this is an int with no constants
     * declared here, so any check compares raw numbers.
     */
    private int refundCancel;//操作的状态提供两种显示
    private int orderState;//订单的状态

    private int returnState;//短发货弹框的标识（0短款，1丢失）
    /**
     * A String even though it holds a quantity, so numeric use needs parsing by the caller.
     */
    private String gsState;//实际到达的数量
    private String invoiceNo;//退单的单号

    private String gsId;//商品的Id

    private double refundAmout;

    public long getAutoConfirmationTime() {
        return autoConfirmationTime;
    }

    public void setAutoConfirmationTime(long autoConfirmationTime) {
        this.autoConfirmationTime = autoConfirmationTime;
    }

    /**
     * The accessor pairs here follow no field order, and orderId's field is declared after its own
     * getter and setter. Declaration order has no effect on behaviour in Java.
     */
    public void setGsState(String gsState) {
        this.gsState = gsState;
    }

    public void setGsPrice(String gsPrice) {
        this.gsPrice = gsPrice;
    }

    public String getGsState() {
        return gsState;
    }

    public String getGsPrice() {
        return gsPrice;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getReturnState() {
        return returnState;
    }

    public void setReturnState(int returnState) {
        this.returnState = returnState;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String orderId;//订单的ID

    public String getShipTime() {
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public double getRefundAmout() {
        return refundAmout;
    }

    public void setRefundAmout(double refundAmout) {
        this.refundAmout = refundAmout;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getGsId() {
        return gsId;
    }

    public void setGsId(String gsId) {
        this.gsId = gsId;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getGsImage() {
        return gsImage;
    }

    public void setGsImage(String gsImage) {
        this.gsImage = gsImage;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getReasonInfo() {
        return reasonInfo;
    }

    public void setReasonInfo(String reasonInfo) {
        this.reasonInfo = reasonInfo;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPicInfo() {
        return picInfo;
    }

    public void setPicInfo(String picInfo) {
        this.picInfo = picInfo;
    }

    public String getOrderCreate() {
        return orderCreate;
    }

    public void setOrderCreate(String orderCreate) {
        this.orderCreate = orderCreate;
    }

    public String getGsName() {
        return gsName;
    }

    public void setGsName(String gsName) {
        this.gsName = gsName;
    }

    public int getSellerState() {
        return sellerState;
    }

    public void setSellerState(int sellerState) {
        this.sellerState = sellerState;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getIngtervene() {
        return ingtervene;
    }

    public void setIngtervene(int ingtervene) {
        this.ingtervene = ingtervene;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getRefundCancel() {
        return refundCancel;
    }

    public void setRefundCancel(int refundCancel) {
        this.refundCancel = refundCancel;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }
}
