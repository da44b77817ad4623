/*
 * Immutable pair of doubles, bdlon and bdlat, set once by the constructor and read back through
 * the two getters.
 */
package com.dalrania.kaibei.model;

/**
 * 高德(国测局)坐标, 由百度坐标转换而来
 */
public class AmapLocation {

    private double bdlon;
    private double bdlat;

    public AmapLocation(double bdlon, double bdlat) {
        this.bdlon = bdlon;
        this.bdlat = bdlat;
    }

    public double getBdlon() {
        return bdlon;
    }

    public double getBdlat() {
        return bdlat;
    }
}
