/*
 * Stand-in for AMap 2D map's MarkerOptions (com.amap.api.maps2d.model, map SDK): where a new marker
 * goes and its icon. The stand-in map doesn't drag markers, so draggable() changes nothing.
 */
package com.amap.api.maps2d.model;

public class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
