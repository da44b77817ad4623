/*
 * Stand-in for AMap search's GeocodeResult (com.amap.api.services.geocoder, search SDK): the places
 * found for a GeocodeQuery.
 */
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> addresses;

    GeocodeResult(List<GeocodeAddress> addresses) {
        this.addresses = addresses;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
