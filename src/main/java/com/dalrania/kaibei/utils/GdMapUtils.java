/*
 * Gets a single device location through AMap, reports it to a listener, caches province, city and
 * coordinates in Hawk, then asks the backend for the matching city id. A separate geocoding path
 * turns a city name into coordinates and overwrites the same cached longitude and latitude. The
 * shared instance holds one location client; each init stops and destroys the previous client
 * before starting a new one, so only the latest listener receives results.
 */
package com.dalrania.kaibei.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dalrania.kaibei.bean.CityBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.orhanobut.hawk.Hawk;

public class GdMapUtils {
    private Context context;
    private GetGdMapListener mGetGdMapListener;

    private boolean isfirst = true;

    public static GdMapUtils amap;

    public static GdMapUtils getInstence() {
        if (amap == null) {
            amap = new GdMapUtils();
        }
        return amap;
    }

    /**
     * Configures and starts location in one call; the result arrives later in the callback.
     */
    public void init(Context context, GetGdMapListener getgdMapListener) {
        this.context = context;
        this.mGetGdMapListener = getgdMapListener;
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 counts as success; any other code, or a null location, reports
                // failure with a null location and false.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {

                    if (mGetGdMapListener != null) {
                        mGetGdMapListener.onMapListener(
                                aMapLocation.getCity(), aMapLocation, true);
                    }
                    // The province is stored without the "省" suffix, e.g. "浙江省" becomes "浙江", and
                    // that trimmed value is also sent to getCityInfo; the city is stored under
                    // both "city" and "cityname".
                    Hawk.put("province", aMapLocation.getProvince().replace("省", ""));
                    Hawk.put("city", aMapLocation.getCity());
                    Hawk.put("cityname", aMapLocation.getCity());
                    Hawk.put("longitude", aMapLocation.getLongitude());
                    Hawk.put("latitude", aMapLocation.getLatitude());
                    // The listener has already run before these values are stored, so reading Hawk
                    // inside onMapListener yields the previous values.
                    getCityInfo(aMapLocation.getProvince().replace("省", ""), aMapLocation.getCity());
                } else {
                    if (mGetGdMapListener != null) {
                        mGetGdMapListener.onMapListener("定位失败", null, false);
                    }
                }
            }
        };
        // Releasing the old client keeps repeated init calls from leaving two clients delivering
        // locations.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(context);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Height_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否需要返回地址信息
        mLocationOption.setNeedAddress(true);
        // Once-location mode delivers a single fix; the interval value is 1,800,000 ms, i.e. 30
        // minutes.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setWifiActiveScan(true);
        // Mock locations are refused.
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(1800000);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 根据城市名获取cityid
     */
    public void getCityInfo(String provice,String city) {

        Net.getMainApiIml().getCityInfo(provice, city, new NetSubscriber<CityBean>(new SubscriberListener<CityBean>(null) {

            @Override
            public void onNext(CityBean netBean) {
                // Only a response carrying data updates the cache; a null data field leaves it
                // unchanged.
                if(netBean.getData()!=null)
                {
                    Hawk.put("",netBean.getData().getCityId());
                }
            }
        }));

    }

    public void getLG(Context contexts, String cityName) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(contexts);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                // 解析result获取坐标信息，1000表示成功
                if (i == 1000) {
                    // With a null result or no addresses nothing is stored; otherwise only the
                    // first match's coordinates replace the cached ones.
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = address.getLatLonPoint().getLatitude();
                        double longitude = address.getLatLonPoint().getLongitude();
                        address.getAdcode();
                        Hawk.put("longitude", longitude);
                        Hawk.put("latitude", latitude);

                    }
                }


            }
        });
        // The name is trimmed before querying; the search is asynchronous, so getLG returns before
        // any coordinates are stored.
        GeocodeQuery query = new GeocodeQuery(cityName.trim(), "29");
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    /**
     * Kept between init calls so the next init can stop and destroy this client.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    public AMapLocationListener mLocationListener;

    /**
     * On success receives the city and the location; on failure a fixed failure text, a null
     * location and false.
     */
    public interface GetGdMapListener {
        void onMapListener(String city, AMapLocation aMapLocation, boolean isSuccess);
    }


}
