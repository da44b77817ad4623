/*
 * Stand-in for AMap 2D map's Marker (com.amap.api.maps2d.model, map SDK): a marker on the
 * stand-in map, shown as an ImageView of its icon inside the MapView; tapping that view is a
 * marker click.
 */
package com.amap.api.maps2d.model;

import android.widget.ImageView;

public class Marker {
    private final ImageView view;
    private final LatLng position;
    private String title;

    public Marker(ImageView view, LatLng position) {
        this.view = view;
        this.position = position;
    }

    public ImageView getView() {
        return view;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        view.setContentDescription(title);
    }

    public void setIcon(BitmapDescriptor icon) {
        view.setImageBitmap(icon != null ? icon.getBitmap() : null);
    }
}
