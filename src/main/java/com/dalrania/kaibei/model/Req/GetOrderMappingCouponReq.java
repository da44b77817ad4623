/*
 * Wraps a GetOrderMappingModel under the field name json; the constructor and setter store the
 * reference unchanged.
 */
package com.dalrania.kaibei.model.Req;

public class GetOrderMappingCouponReq {

    private GetOrderMappingModel json;


    public GetOrderMappingCouponReq(GetOrderMappingModel json) {
        this.json = json;
    }

    public GetOrderMappingModel getJson() {
        return json;
    }

    public void setJson(GetOrderMappingModel json) {
        this.json = json;
    }
}
