/*
 * Checks a runtime permission against the application context from App.getInstance(), so no
 * Activity is needed; only PERMISSION_GRANTED counts as granted.
 */
package com.dalrania.kaibei.utils;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.dalrania.kaibei.App;

/**
 * 运行时权限
 */
public class PermissionUtils {

    /**
     * 是否已授予权限，如 Manifest.permission.CALL_PHONE
     */
    public static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(App.getInstance(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
