/*
 * Holds the bdlon and bdlat pair passed to its constructor, fixed once set.
 */
package com.dalrania.kaibei.model;

/**
 * 百度坐标, 由国测局坐标转换而来
 */
public class BDLocation {

    private double bdlon;
    private double bdlat;

    public BDLocation(double bdlon, double bdlat) {
        this.bdlon = bdlon;
        this.bdlat = bdlat;
    }
}
