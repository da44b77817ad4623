/*
 * Stand-in for AMap's AMapLocationListener (com.amap.api.location, location SDK): told each fix
 * the stand-in AMapLocationClient reports.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
