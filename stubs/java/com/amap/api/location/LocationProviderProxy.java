/*
 * Stand-in for AMap's older LocationProviderProxy (com.amap.api.location, location SDK 1.x): the
 * provider name the maintenance screens ask LocationManagerProxy for.
 */
package com.amap.api.location;

public class LocationProviderProxy {
    public static final String AMapNetwork = "lbs";
}
