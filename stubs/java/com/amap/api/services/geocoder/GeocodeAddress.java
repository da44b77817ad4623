/*
 * Stand-in for AMap search's GeocodeAddress (com.amap.api.services.geocoder, search SDK): one
 * place found by the stand-in GeocodeSearch. The settings it comes from carry no area code, so
 * getAdcode() is null.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint latLonPoint;

    GeocodeAddress(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getAdcode() {
        return null;
    }
}
