/*
 * Reply to creating a balance top-up order. The order id sits one level down at data.orderId, and
 * data is not defaulted.
 */
package com.dalrania.kaibei.bean;

/**
 * 余额充值下单的返回
 */
public class BanancePayOrderBean extends NetBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String orderId;//充值订单号

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
