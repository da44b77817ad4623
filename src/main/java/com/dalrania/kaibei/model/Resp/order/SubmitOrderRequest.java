/*
 * Wraps one SubmitOrderInfo as orderJson so the order sits under that single field. The field is
 * package-private, so same-package code may set it directly.
 */
package com.dalrania.kaibei.model.Resp.order;

public class SubmitOrderRequest {

    SubmitOrderInfo orderJson;

    public SubmitOrderRequest(SubmitOrderInfo orderJson) {
        this.orderJson = orderJson;
    }

    public SubmitOrderInfo getOrderJson() {
        return orderJson;
    }

    public void setOrderJson(SubmitOrderInfo orderJson) {
        this.orderJson = orderJson;
    }
}
