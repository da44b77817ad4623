/*
 * Stand-in for AMap's older LocationManagerProxy (com.amap.api.location, location SDK): the
 * maintenance screens have one injected (AppModule provides it) and the App asks it for positions.
 * requestLocationData reports, on the main thread, the position the settings give (the same as
 * AMapLocationClient's, with province and city), then again every minTime ms when minTime > 0.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationManagerProxy {
    private static LocationManagerProxy instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LocationManagerProxy() {
    }

    public static synchronized LocationManagerProxy getInstance(Context context) {
        if (instance == null) {
            instance = new LocationManagerProxy();
        }
        return instance;
    }

    public void requestLocationData(String provider, final long minTime, float minDistance,
                                    final AMapLocationListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(AMapLocationClient.currentLocation(true));
                if (minTime > 0) {
                    handler.postDelayed(this, minTime);
                }
            }
        });
    }
}
