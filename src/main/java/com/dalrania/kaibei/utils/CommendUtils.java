/*
 * Static helpers: an ASCII-letter check by regular expression, and two lookups of the app's
 * version, the name from PackageManager and the code from DownLoadUtils.
 */
package com.dalrania.kaibei.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 常用工具：版本信息、字母判断
 */
public class CommendUtils {

    /**
     * 是否是英文字母，如 "s"、"S" 为 true，"深" 为 false
     */
    public static boolean isLetter(String str) {
        // matches requires the whole string to be letters, so "ab1" and the empty string give
        // false; null gives false without being read.
        return str != null && str.matches("[a-zA-Z]+");
    }

    /**
     * 当前版本名，获取失败返回 ""
     */
    public static String getAppVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A package may have no versionName, so null is mapped to the empty string.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 当前版本号，获取失败返回 0（即 DownLoadUtils.getLocalCodeVersion）
     */
    public static int getAppVersionCode(Context context) {
        return DownLoadUtils.getLocalCodeVersion();
    }
}
