/*
 * Carries a user id, a position as longitude and latitude doubles, a city id, a service id string,
 * an amount string and a type config string. All are set by the one constructor, and every field
 * except typeCfg can later be changed through a setter.
 */
package com.dalrania.kaibei.model.Req;

public class GetOrderMappingModel {

    /**
     * Final with a getter only, so the value given to the constructor is kept for the object's
     * life.
     */
    private final String typeCfg;
    private int userId;
    private double myLongitude;
    private double myLatitude;
    private int cityId;
    private String serviceIds;
    private String overAmout;


    public String getTypeCfg() {
        return typeCfg;
    }


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getMyLongitude() {
        return myLongitude;
    }

    public void setMyLongitude(double myLongitude) {
        this.myLongitude = myLongitude;
    }

    public double getMyLatitude() {
        return myLatitude;
    }

    public void setMyLatitude(double myLatitude) {
        this.myLatitude = myLatitude;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
    }


    /**
     * The two String parameters overAmout and typeCfg sit side by side at the end, so swapping
     * them compiles without error.
     */
    public GetOrderMappingModel(int userId, double myLongitude, double myLatitude, int cityId, String serviceIds, String overAmout, String typeCfg) {
        this.typeCfg = typeCfg;
        this.userId = userId;
        this.myLongitude = myLongitude;
        this.myLatitude = myLatitude;
        this.cityId = cityId;
        this.serviceIds = serviceIds;
        this.overAmout = overAmout;
    }

    public String getOverAmout() {
        return overAmout;
    }

    public void setOverAmout(String overAmout) {
        this.overAmout = overAmout;
    }
}
