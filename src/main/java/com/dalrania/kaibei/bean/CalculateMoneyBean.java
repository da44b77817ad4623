/*
 * Groups the amounts for confirming an order under data: pay price, freight, coupon discount and
 * service fee as doubles, and the full-reduction amount as text.
 */
package com.dalrania.kaibei.bean;

/**
 * 确认订单时服务器算出的金额
 */
public class CalculateMoneyBean extends NetBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A double, so showing it as currency needs rounding to two places; fractions such as 0.1
         * are not exact in binary.
         */
        private double payPrice;//实付金额
        /**
         * Primitive, so an unset freight reads 0.0, the same as free shipping.
         */
        private double kdPrice;//运费
        private double couponPrice;//优惠券抵扣
        private double totalServicePrice;//服务费
        /**
         * Text, unlike the other amounts, so it must be parsed before being summed with them;
         * parsing null or non-numeric text fails.
         */
        private String mansong;//满减金额

        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public double getKdPrice() {
            return kdPrice;
        }

        public void setKdPrice(double kdPrice) {
            this.kdPrice = kdPrice;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public double getTotalServicePrice() {
            return totalServicePrice;
        }

        public void setTotalServicePrice(double totalServicePrice) {
            this.totalServicePrice = totalServicePrice;
        }

        public String getMansong() {
            return mansong;
        }

        public void setMansong(String mansong) {
            this.mansong = mansong;
        }
    }
}
