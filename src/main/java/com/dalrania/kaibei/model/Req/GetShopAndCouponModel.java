/*
 * Holds the same user, position, city, service and type values as GetOrderMappingModel but all as
 * strings and without an amount, so numbers must be turned into text before construction; every
 * field has a getter and a setter.
 */
package com.dalrania.kaibei.model.Req;

public class GetShopAndCouponModel {

    private String userId;
    private String myLongitude;
    private String myLatitude;
    private String cityId;
    private String serviceIds;
    private String typeCfg;

    /**
     * Six String parameters in a fixed order; since all share one type, mixing up longitude and
     * latitude compiles silently. The last one, mTypeCfg, is stored in typeCfg.
     */
    public GetShopAndCouponModel(String userId, String myLongitude, String myLatitude, String cityId, String serviceIds,String mTypeCfg) {
        this.userId = userId;
        this.myLongitude = myLongitude;
        this.myLatitude = myLatitude;
        this.cityId = cityId;
        this.serviceIds = serviceIds;
        this.typeCfg = mTypeCfg;
    }

    public String getTypeCfg() {
        return typeCfg;
    }

    public void setTypeCfg(String typeCfg) {
        this.typeCfg = typeCfg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMyLongitude() {
        return myLongitude;
    }

    public void setMyLongitude(String myLongitude) {
        this.myLongitude = myLongitude;
    }

    public String getMyLatitude() {
        return myLatitude;
    }

    public void setMyLatitude(String myLatitude) {
        this.myLatitude = myLatitude;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
    }
}
