/*
 * Carries a chosen city name, set once in the constructor with no setter.
 */
package com.dalrania.kaibei.model.event;

public class SelectLocationEvent {
    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public SelectLocationEvent(String cityName) {
        this.cityName = cityName;
    }
}
