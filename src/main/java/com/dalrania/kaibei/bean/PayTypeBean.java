/*
 * Wraps the list of payment methods. Each PayType has a numeric payMethod, a name and a logo, and
 * orders itself by payMethod, so sorting the list puts the methods in payMethod order.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 可用的支付方式
 */
public class PayTypeBean extends NetBean {

    private List<PayType> data;

    public List<PayType> getData() {
        return data;
    }

    public void setData(List<PayType> data) {
        this.data = data;
    }

    /**
     * Natural ordering compares payMethod only, so two entries with the same payMethod compare as
     * 0 even when their names differ.
     */
    public static class PayType implements Comparable<PayType> {

        /** 1 余额, 2 支付宝, 3 微信, 4 银联 */
        private int payMethod;
        private String paymentName;
        private String paymentLogo;

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public String getPaymentLogo() {
            return paymentLogo;
        }

        public void setPaymentLogo(String paymentLogo) {
            this.paymentLogo = paymentLogo;
        }

        /**
         * 按 payMethod 从小到大排列
         */
        @Override
        public int compareTo(PayType another) {
            // The sign of the difference decides the order: payMethod 3 against 1 gives 2, which
            // is positive, so 3 sorts after 1, while 2 against 2 gives 0.
            return payMethod - another.payMethod;
        }
    }
}
