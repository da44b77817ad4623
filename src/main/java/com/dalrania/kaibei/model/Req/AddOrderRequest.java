/*
 * Wraps an AddOrderModel under the field name orderJson; the constructor and setter store the
 * reference as given.
 */
package com.dalrania.kaibei.model.Req;

public class AddOrderRequest {

    private AddOrderModel orderJson;

    public AddOrderRequest(AddOrderModel model)
    {
        this.orderJson = model;
    }

    public AddOrderModel getOrderJson() {
        return orderJson;
    }

    public void setOrderJson(AddOrderModel orderJson) {
        this.orderJson = orderJson;
    }

}
