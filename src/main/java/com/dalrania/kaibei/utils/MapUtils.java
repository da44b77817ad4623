/*
 * Opens external map apps for a place. openLocation picks a navigation app by installed package:
 * the Baidu map package first, then the AMap package, otherwise startGeo, which sends a geo: URI
 * to whatever app handles it. The AMap branch first converts the coordinates with bd_decrypt, and
 * bd_encrypt_lat applies the opposite shift. location and openAmap each launch one fixed intent
 * without choosing an app.
 */
package com.dalrania.kaibei.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalrania.kaibei.model.AmapLocation;
import com.dalrania.kaibei.model.BDLocation;
import com.dalrania.kaibei.utils.debug.TS;

import java.net.URISyntaxException;

public class MapUtils {

    /**
     * 通过 geo 协议启动地图应用
     *
     * @param address
     * @param longitude
     * @param latitude
     */
    public static void startGeo(Context context, String address, double longitude, double latitude) {
        try {
            // geo: takes latitude before longitude, the reverse of this method's parameter order.
            // Any failure, including no app to handle the intent, passes a message to TS.Ss and is
            // printed.
            Uri mUri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + address);
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            context.startActivity(mIntent);
        } catch (Exception e) {
            TS.Ss("没有安装地图应用");
            e.printStackTrace();
        }
    }

    /**
     * 通过 geo 协议启动地图应用 查看位置
     *
     * @param longitude
     * @param latitude
     */
    public static void location(Context context, double longitude, double latitude) {
        // Same geo: URI without a query. Nothing is caught here, so if no app handles it,
        // startActivity throws ActivityNotFoundException to the caller.
        Uri mUri = Uri.parse("geo:" + latitude + "," + longitude);
        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
        context.startActivity(mIntent);
    }

    /**
     * 隐式跳转地图导航 优先百度地图 其次高德地图 否则使用 geo 协议
     *
     * @param sAddress
     * @param longitude
     * @param latitude
     */
    public static void openLocation(Context context, String sAddress, double longitude, double latitude) {
        try {
            if (OSUtils.isPackageInstall("com.baidu.BaiduMap")) {
                // Builds the intent from an intent: URI that names the destination by address, in
                // driving mode, with a fixed origin name and region.
                Intent intent = Intent.getIntent("intent://map/direction?" +
                        "origin=name:示例大厦&" +
                        "destination=" + sAddress + "&" +
                        "mode=driving&" +
                        "region=西安&" +
                        "src=HDApp|HDApp" +
                        "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                context.startActivity(intent); // 启动调用


            } else if (OSUtils.isPackageInstall("com.autonavi.minimap")) {
                // latitude and longitude go in bd_decrypt's (lat, lon) order. The converted point
                // supplies the lat and lon query values, and setPackage routes the intent to the
                // AMap app only.
                AmapLocation amapLocation = bd_decrypt(latitude, longitude);
                Intent intent = new Intent("android.intent.action.VIEW",
                        android.net.Uri.parse("androidamap://navi?sourceApplication==haide&poiname="
                                + sAddress
                                + "&lat="
                                + amapLocation.getBdlat()
                                + "&lon="
                                + amapLocation.getBdlon()
                                + "&dev=1&style=2"));
                intent.setPackage("com.autonavi.minimap");
                context.startActivity(intent);
            } else {
                startGeo(context, sAddress, longitude, latitude);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 去隐式跳转高德地图
     *
     * @param sAddress
     * @param longitude
     * @param latitude
     */

    public static void openAmap(Context context, String sAddress, double longitude, double latitude) {
        try {
            // Shows a point in the AMap app through its viewMap URI, using the given coordinates
            // without conversion.
            Intent intent =
                    Intent.getIntent("androidamap://viewMap?sourceApplication=厦门通&" +
                            "poiname=" + sAddress + "&" +
                            "lat=" + latitude + "&" +
                            "lon=" + longitude + "&dev=0");
            context.startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }


    /**
     * 地理坐标转百度地图坐标
     */
    public static BDLocation bd_encrypt_lat(double gg_lat, double gg_lon) {
        // x_pi is π × 3000 / 180, about 52.36. The (lon, lat) point is taken as polar (z, theta),
        // nudged by sine and cosine terms of at most 0.00002 and 0.000003, then shifted by +0.0065
        // in longitude and +0.006 in latitude.
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new BDLocation(bd_lon, bd_lat);
    }

    /**
     * 百度地图坐标转地理坐标
     */
    public static AmapLocation bd_decrypt(double bd_lat, double bd_lon) {
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double bd_lon_tm = bd_lon, bd_lat_tm = bd_lat;
        // Reverses bd_encrypt_lat: the offsets are removed first, then the radius and angle
        // corrections are subtracted. For bd_lon 100.0065 and bd_lat 30.006, x and y start at 100
        // and 30, and z is about 104.4. The angle term moves the point by at most about 0.0003
        // degree, so the result stays near that point.
        double x = bd_lon_tm - 0.0065, y = bd_lat_tm - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new AmapLocation(gg_lng, gg_lat);
    }


}
