package com.dalrania.kaibei.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 常用工具：版本信息、字母判断
 */
public class CommendUtils {

    /**
     * 是否是英文字母，如 "s"、"S" 为 true，"深" 为 false
     */
    public static boolean isLetter(String str) {
        return str != null && str.matches("[a-zA-Z]+");
    }

    /**
     * 当前版本名，获取失败返回 ""
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 当前版本号，获取失败返回 0
     */
    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
