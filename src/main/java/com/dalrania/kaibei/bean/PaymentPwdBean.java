/*
 * Wraps the answer to whether a payment password is set, nested one level under data inside a
 * NetBean subclass.
 */
package com.dalrania.kaibei.bean;

/**
 * 是否已设置支付密码
 */
public class PaymentPwdBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to false, so an unset value reads as no password.
         */
        private boolean paymentPassword;

        public boolean isPaymentPassword() {
            return paymentPassword;
        }

        public void setPaymentPassword(boolean paymentPassword) {
            this.paymentPassword = paymentPassword;
        }
    }
}
