/*
 * Holds a preference key for the current location and a plain bean with a public current-province
 * string, its getter and its setter.
 */
package com.dalrania.kaibei.utils;

public class LocationUtils {
    public static final String PREF_CURRENT_LOCATION = "currentProvince";
    public String currentProvinces;

    public String getCurrentProvinces() {
        return currentProvinces;
    }

    public void setCurrentProvinces(String currentProvinces) {
        this.currentProvinces = currentProvinces;
    }
}
