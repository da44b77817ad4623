/*
 * Carries one order DataEntity, with its pay amounts, status and config codes, beside the BaseBean
 * code and message and an untyped datahot slot. The nested class only stores and returns values.
 * No amount is derived from the others, so any total read here is whatever was set.
 */
package com.dalrania.kaibei.model.Resp;

public class AddOrderSuccessModel extends BaseBean {


    /**
     * A single object, not a list; null until setData is called, so check it before reading any
     * field.
     */
    private DataEntity data;
    private Object datahot;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setDatahot(Object datahot) {
        this.datahot = datahot;
    }

    public DataEntity getData() {
        return data;
    }

    public Object getDatahot() {
        return datahot;
    }

    /**
     * Its int and double fields read 0 until set, so a zero amount cannot be told apart from one
     * never supplied.
     */
    public static class DataEntity {

        private int id;
        /**
         * orderNo is a String separate from the int id, so the two can hold different identifiers.
         */
        private String orderNo;
        private int userId;
        private String name;
        private String phone;
        private String description;
        /**
         * Six separate double amounts; nothing here checks that couponPay, balancePay and the
         * others add up to totalPay or confirmPay. Sums of doubles may also carry rounding error,
         * for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double totalPay;
        private double couponPay;
        private double balancePay;
        private double servicePay;
        private double otherPay;
        private double confirmPay;
        /**
         * Three int codes whose meaning is not defined in this class; they are stored and returned
         * unchanged.
         */
        private int typeCfg;
        private int statusCfg;
        private int payCfg;
        /**
         * Typed Object while date is a String, so its runtime type depends on what the setter was
         * given; cast only after checking.
         */
        private Object payDate;
        private String date;

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setUserId(int userId) {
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

        public void setTotalPay(double totalPay) {
            this.totalPay = totalPay;
        }

        public void setCouponPay(double couponPay) {
            this.couponPay = couponPay;
        }

        public void setBalancePay(double balancePay) {
            this.balancePay = balancePay;
        }

        public void setServicePay(double servicePay) {
            this.servicePay = servicePay;
        }

        public void setOtherPay(double otherPay) {
            this.otherPay = otherPay;
        }

        public void setConfirmPay(double confirmPay) {
            this.confirmPay = confirmPay;
        }

        public void setTypeCfg(int typeCfg) {
            this.typeCfg = typeCfg;
        }

        public void setStatusCfg(int statusCfg) {
            this.statusCfg = statusCfg;
        }

        public void setPayCfg(int payCfg) {
            this.payCfg = payCfg;
        }

        public void setPayDate(Object payDate) {
            this.payDate = payDate;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getUserId() {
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

        public double getTotalPay() {
            return totalPay;
        }

        public double getCouponPay() {
            return couponPay;
        }

        public double getBalancePay() {
            return balancePay;
        }

        public double getServicePay() {
            return servicePay;
        }

        public double getOtherPay() {
            return otherPay;
        }

        public double getConfirmPay() {
            return confirmPay;
        }

        public int getTypeCfg() {
            return typeCfg;
        }

        public int getStatusCfg() {
            return statusCfg;
        }

        public int getPayCfg() {
            return payCfg;
        }

        public Object getPayDate() {
            return payDate;
        }

        public String getDate() {
            return date;
        }
    }
}
