/*
 * Stand-in for AMap's AMapLocationClient (com.amap.api.location, location SDK; this machine has
 * no positioning service). startLocation() reports, on the main thread, the position given by the
 * settings (Java system properties):
 *   kaibei.lat, kaibei.lng        latitude / longitude   (default 22.543099, 114.057868)
 *   kaibei.province, kaibei.city  province / city names  (default 广东省, 深圳市)
 * once when the option says onceLocation, otherwise again after every interval.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentLocation(option.isNeedAddress()));
            }
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The position the settings give; province and city only when the address is wanted. */
    static AMapLocation currentLocation(boolean needAddress) {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("kaibei.lat", "22.543099")));
        location.setLongitude(Double.parseDouble(System.getProperty("kaibei.lng", "114.057868")));
        location.setTime(System.currentTimeMillis());
        if (needAddress) {
            location.setProvince(System.getProperty("kaibei.province", "广东省"));
            location.setCity(System.getProperty("kaibei.city", "深圳市"));
        }
        return location;
    }
}
