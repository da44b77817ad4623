/*
 * Stand-in for AMap 2D map's BitmapDescriptorFactory (com.amap.api.maps2d.model, map SDK).
 */
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
