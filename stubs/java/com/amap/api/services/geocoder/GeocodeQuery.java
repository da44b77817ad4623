/*
 * Stand-in for AMap search's GeocodeQuery (com.amap.api.services.geocoder, search SDK): a place
 * name to look up. The city to look in (name or code) is not needed by the stand-in search, which
 * knows only one place.
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
