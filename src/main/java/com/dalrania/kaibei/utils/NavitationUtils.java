/*
 * Opens the destination coordinates in whatever app handles a geo: URI, using an ACTION_VIEW
 * intent.
 */
package com.dalrania.kaibei.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class NavitationUtils {

    /**
     * 用系统的地图应用打开目的地坐标
     *
     * @param context           上下文对象
     * @param lat               目的地的纬度
     * @param lon               目的地的经度
     */
    public static void goToNaviActivity(Context context, String sourceApplication, String poiname, String lat,
                                        String lon, String dev, String style) {

        // Example: lat "39.9" and lon "116.4" give the URI "geo:39.9,116.4".
        Uri uri = Uri.parse("geo:" + lat + ","
                + lon);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app handles geo: URIs, startActivity throws ActivityNotFoundException.
        context.startActivity(it);


    }
}
