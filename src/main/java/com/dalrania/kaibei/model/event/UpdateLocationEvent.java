/*
 * Wraps an AMapLocation from the AMap location library for receivers. The value can be replaced
 * later through setaMapLocation, and getMapLocation returns whatever was set last.
 */
package com.dalrania.kaibei.model.event;

import com.amap.api.location.AMapLocation;

public class UpdateLocationEvent {


    private AMapLocation aMapLocation;

    public AMapLocation getMapLocation() {
        return aMapLocation;
    }

    public void setaMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }

    public UpdateLocationEvent(AMapLocation aMapLocation) {
        this.aMapLocation=aMapLocation;
    }
}
