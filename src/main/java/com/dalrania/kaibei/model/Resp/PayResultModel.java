/*
 * Payment-query response: a DataEntity with the order number, payment date and a confirmation
 * field, all kept as raw strings. Nothing here parses confirmPay, so callers decide how its text
 * maps to paid or unpaid.
 */
package com.dalrania.kaibei.model.Resp;

/**
 * 支付服务器 pay/queryPayResults 的应答
 */
public class PayResultModel extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String orderNo;
        private String payDate;
        private String confirmPay;

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayDate() {
            return payDate;
        }

        public String getConfirmPay() {
            return confirmPay;
        }
    }
}
