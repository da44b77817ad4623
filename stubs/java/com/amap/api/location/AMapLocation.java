/*
 * Stand-in for AMap's AMapLocation (com.amap.api.location, location SDK): one position fix as the
 * stand-in client reports it (coordinates from the Location base class, plus province and city;
 * error code 0 = success).
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String province;
    private String city;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() {
        return province;
    }

    void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }

    /** The stand-in's fixes never fail. */
    public int getErrorCode() {
        return 0;
    }
}
