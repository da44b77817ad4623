/*
 * Collects the values of an order submission in one object built by a single 19-argument
 * constructor: customer, shop, car, address, the payment split and the invoice setting. Every
 * other field has a plain setter and getter, so any value can be replaced after construction. No
 * amount is checked or added up here.
 */
package com.dalrania.kaibei.model.Resp.order;

import java.util.List;

public class SubmitOrderInfo {
    private String userId;
    private String name;
    private String phone;
    private String description;
    private String typeCfg;
    private String shopId;
    private String carId;
    private String carName;
    private String address;
    /**
     * Amounts are held as text and never parsed or summed here, so nothing ties totalPay to
     * couponPay, balancePay, servicePay, otherPay or confirmPay. getTotalPay returns whatever the
     * caller passed.
     */
    private String totalPay;
    private String couponPay;
    /**
     * couponId and couponPay are independent strings; nothing here requires one to be set when the
     * other is.
     */
    private String couponId;
    private String balancePay;
    private String servicePay;
    private String otherPay;
    private String confirmPay;
    /**
     * invoiceCfg and typeCfg are kept as strings, while the response records in this package hold
     * typeCfg as int, so values must be converted when copied across.
     */
    private String invoiceCfg;
    private List<ProductService> orderServiceList;
    private String userAddressId;

    /**
     * Eighteen of the nineteen parameters are String, so swapping two neighbours such as name and
     * phone still compiles and stores each in the other's field. Only the list argument, second to
     * last, is type-checked against its slot.
     */
    public SubmitOrderInfo(String userId, String name, String phone, String description, String typeCfg, String shopId, String carId, String carName, String address, String totalPay, String couponPay, String couponId, String balancePay, String servicePay, String otherPay, String confirmPay, String invoiceCfg, List<ProductService> ServiceList, String userAddressId) {
        this.userId = userId;
        this.name = name;
        this.phone = phone;
        this.description = description;
        this.typeCfg = typeCfg;
        this.shopId = shopId;
        this.carId = carId;
        this.carName = carName;
        this.address = address;
        this.totalPay = totalPay;
        this.couponPay = couponPay;
        this.couponId = couponId;
        this.balancePay = balancePay;
        this.servicePay = servicePay;
        this.otherPay = otherPay;
        this.confirmPay = confirmPay;
        this.invoiceCfg = invoiceCfg;
        // The ServiceList argument is stored by reference as orderServiceList, so later edits to
        // the caller's list show up in this object.
        this.orderServiceList = ServiceList;
        this.userAddressId = userAddressId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTypeCfg(String typeCfg) {
        this.typeCfg = typeCfg;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTotalPay(String totalPay) {
        this.totalPay = totalPay;
    }

    public void setCouponPay(String couponPay) {
        this.couponPay = couponPay;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setBalancePay(String balancePay) {
        this.balancePay = balancePay;
    }

    public void setServicePay(String servicePay) {
        this.servicePay = servicePay;
    }

    public void setOtherPay(String otherPay) {
        this.otherPay = otherPay;
    }

    public void setConfirmPay(String confirmPay) {
        this.confirmPay = confirmPay;
    }

    public void setInvoiceCfg(String invoiceCfg) {
        this.invoiceCfg = invoiceCfg;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }

    public String getTypeCfg() {
        return typeCfg;
    }

    public String getShopId() {
        return shopId;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarName() {
        return carName;
    }

    public String getAddress() {
        return address;
    }

    public String getTotalPay() {
        return totalPay;
    }

    public String getCouponPay() {
        return couponPay;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getBalancePay() {
        return balancePay;
    }

    public String getServicePay() {
        return servicePay;
    }

    public String getOtherPay() {
        return otherPay;
    }

    public String getConfirmPay() {
        return confirmPay;
    }

    public String getInvoiceCfg() {
        return invoiceCfg;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }
}
