/*
 * Stand-in for AMap search's GeocodeSearch (com.amap.api.services.geocoder, search SDK; no search
 * service here). It knows one place, the one the location settings describe (Java system
 * properties kaibei.province, kaibei.city, kaibei.lat, kaibei.lng; defaults 广东省, 深圳市,
 * 22.543099, 114.057868, as for AMapLocationClient). A name that is that city or province (with or
 * without its 市/省 suffix) is answered with that point; any other name with an empty list. The
 * answer comes on the main thread with code 1000 (success), as the service sends it.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private static final int CODE_SUCCESS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final List<GeocodeAddress> addresses = new ArrayList<>();
        String name = shortName(query.getLocationName());
        if (name.equals(shortName(System.getProperty("kaibei.city", "深圳市")))
                || name.equals(shortName(System.getProperty("kaibei.province", "广东省")))) {
            addresses.add(new GeocodeAddress(new LatLonPoint(
                    Double.parseDouble(System.getProperty("kaibei.lat", "22.543099")),
                    Double.parseDouble(System.getProperty("kaibei.lng", "114.057868")))));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(addresses), CODE_SUCCESS);
                }
            }
        });
    }

    private static String shortName(String name) {
        String s = name.trim();
        if (s.endsWith("市") || s.endsWith("省")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
