/*
 * Response envelope from BaseBean with a DataEntity body; isPaid() reads the paid flag, which
 * stays false if the body never set it.
 */
package com.dalrania.kaibei.model.Req;

import com.dalrania.kaibei.model.Resp.BaseBean;

/**
 * 支付服务器对 pay/charge 的应答: 为订单创建的支付凭据(charge)
 */
public class PayChargeModel extends BaseBean {

    /**
     * Null when the response had no body, so check it before calling isPaid().
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * 支付服务器是否已收到这笔款
         */
        private boolean paid;

        public boolean isPaid() {
            return paid;
        }
    }
}
