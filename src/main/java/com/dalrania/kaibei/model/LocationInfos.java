/*
 * Wraps one city name, which is set once in the constructor.
 */
package com.dalrania.kaibei.model;

/**
 * 当前选择的城市
 */
public class LocationInfos {

    private String name;

    public LocationInfos(String name) {
        this.name = name;
    }
}
