/*
 * Stand-in for AMap 2D map's MapView (com.amap.api.maps2d, map SDK; no map tiles here): a plain
 * panel that shows the markers of its AMap, each placed by its offset from the camera centre
 * (256 px per 360 degrees at zoom 0, doubling with each zoom level), with the icon's bottom centre
 * on the point. The lifecycle calls are accepted as the SDK asks for them; onDestroy clears the
 * map.
 */
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        removeAllViews();
        map = null;
    }

    void addMarkerView(ImageView view) {
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (map == null) {
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        double pixelsPerDegree = 256 * Math.pow(2, camera.zoom) / 360;
        int centreX = (right - left) / 2;
        int centreY = (bottom - top) / 2;
        for (Marker marker : map.getMarkers()) {
            ImageView view = marker.getView();
            LatLng point = marker.getPosition();
            int x = centreX + (int) ((point.longitude - camera.target.longitude) * pixelsPerDegree);
            int y = centreY - (int) ((point.latitude - camera.target.latitude) * pixelsPerDegree);
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            view.layout(x - w / 2, y - h, x - w / 2 + w, y);
        }
    }
}
