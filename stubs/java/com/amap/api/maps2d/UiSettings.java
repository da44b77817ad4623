/*
 * Stand-in for AMap 2D map's UiSettings (com.amap.api.maps2d, map SDK): the map's controls. The
 * stand-in map has none to set; the app only fetches it.
 */
package com.amap.api.maps2d;

public class UiSettings {
    UiSettings() {
    }
}
