/*
 * Wraps a GetShopAndCouponModel in a field named jsonData; the field is package-private, so
 * classes in this package can also reach it directly.
 */
package com.dalrania.kaibei.model.Req;

public class GetShopAndCouponReq
{

    GetShopAndCouponModel jsonData;


    public GetShopAndCouponReq(GetShopAndCouponModel jsonData)
    {
        this.jsonData = jsonData;
    }

    public GetShopAndCouponModel getJsonData()
    {
        return jsonData;
    }

    public void setJsonData(GetShopAndCouponModel jsonData)
    {
        this.jsonData = jsonData;
    }
}
