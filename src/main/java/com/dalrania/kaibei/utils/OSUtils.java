/*
 * Static helpers that read platform state: display metrics, a text file from assets, whether a
 * package is installed, and the ANDROID_ID setting.
 */
package com.dalrania.kaibei.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.dalrania.kaibei.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 系统相关：屏幕尺寸、assets 文件、已安装应用、设备标识
 */
public class OSUtils {

    /**
     * 屏幕宽高（像素）
     */
    public static DisplayMetrics getScreenMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 读取 assets 下的文本文件，读取失败返回 ""
     */
    public static String readFromAssets(String fileName, Context context) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators and none are added back, so lines are joined end
                // to end: "a\nb" reads as "ab".
                sb.append(line);
            }
        } catch (IOException e) {
            // After a read error, the text read so far is returned; if open fails, the result is
            // empty.
            e.printStackTrace();
        } finally {
            // Still null when open failed, so there is nothing to close.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * 是否安装了包名为 packageName 的应用
     */
    public static boolean isPackageInstall(String packageName) {
        try {
            // Uses the application instance from App, so callers need no Context. A package that
            // is not installed shows up as NameNotFoundException.
            App.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 设备标识（ANDROID_ID）
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
