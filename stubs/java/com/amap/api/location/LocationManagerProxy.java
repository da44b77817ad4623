/*
 * Stand-in for AMap's older LocationManagerProxy (com.amap.api.location, location SDK): the
 * maintenance screens only have one injected (AppModule provides it); positions come from
 * AMapLocationClient.
 */
package com.amap.api.location;

import android.content.Context;

public class LocationManagerProxy {
    private static LocationManagerProxy instance;

    private LocationManagerProxy() {
    }

    public static synchronized LocationManagerProxy getInstance(Context context) {
        if (instance == null) {
            instance = new LocationManagerProxy();
        }
        return instance;
    }
}
