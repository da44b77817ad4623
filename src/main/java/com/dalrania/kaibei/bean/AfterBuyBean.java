/*
 * Holds one refund or after-sale record as fields, each with a getter and a setter. It does not
 * extend NetBean and appears as a list item in AfterBuyListBean.
 */
package com.dalrania.kaibei.bean;

/**
 * 退款/售后列表的一条记录
 */
public class AfterBuyBean {
    /**
     * Both ids are strings, so compare them with equals, since == tests identity.
     */
    private String refundId;//退款id
    private String orderId;//订单号
    private int orderType;//订单类型
    private String goodsName;//商品名称
    private String goodsImage;//商品图片
    /**
     * Kept as a double, a binary floating-point value; format it for display rather than summing
     * or comparing exact amounts.
     */
    private double refundAmount;//退款金额
    /**
     * Unset int states default to 0, which lies outside the 1–3 ranges listed for sellerState and
     * returnState.
     */
    private int sellerState;//卖家处理状态，1:待处理,2:同意,3:拒绝
    private int returnState;//退货状态,1:待退货,2:退货中,3: 退货完成
    private int refundState;//退款状态
    private int ingtervene;//平台介入状态

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public int getSellerState() {
        return sellerState;
    }

    public void setSellerState(int sellerState) {
        this.sellerState = sellerState;
    }

    public int getReturnState() {
        return returnState;
    }

    public void setReturnState(int returnState) {
        this.returnState = returnState;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public int getIngtervene() {
        return ingtervene;
    }

    public void setIngtervene(int ingtervene) {
        this.ingtervene = ingtervene;
    }
}
