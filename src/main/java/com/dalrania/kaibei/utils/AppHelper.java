/*
 * Thin entry point that forwards to CommendUtils.getAppVersionName.
 */
package com.dalrania.kaibei.utils;

import android.content.Context;

/**
 * 应用信息
 */
public class AppHelper {

    /**
     * 当前版本名(versionName), 取不到时返回 ""
     */
    public static String getAppVersion(Context context) {
        return CommendUtils.getAppVersionName(context);
    }
}
