/*
 * Stand-in for AMap's AMapLocationClientOption (com.amap.api.location, location SDK): how the
 * stand-in client reports. It uses onceLocation, interval and needAddress; the other settings
 * concern real positioning hardware and change nothing.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean needAddress = true;
    private boolean onceLocation;
    private long interval = 2000;

    public enum AMapLocationMode {Hight_Accuracy}

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    boolean isNeedAddress() {
        return needAddress;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setWifiActiveScan(boolean wifiActiveScan) {
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    long getInterval() {
        return interval;
    }
}
