/*
 * Helpers around the app's update package: reading the installed version code and deleting a
 * downloaded update APK. Deletion looks in an updateApk folder on external storage when it is
 * mounted, otherwise in the app's internal files directory, for a file named after the app_name
 * string plus ".apk".
 */
package com.dalrania.kaibei.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.App;

import java.io.File;

public class DownLoadUtils {
    public static String updateDownloadDir = "updateApk";

    /**
     * Returns 0 when the package lookup fails, which compares below any positive version code.
     */
    public static int getLocalCodeVersion() {
        int localCodeEdition = 0;
        try {
            PackageManager mPackageManager = App.getInstance().getPackageManager();
            PackageInfo info = mPackageManager.getPackageInfo(App.getInstance().getPackageName(), 0);
            localCodeEdition = info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localCodeEdition;
    }

    /**
     * @description 删除升级包
     */
    public static void clearUpateApk() {
        File updateDir;
        // Example: with app_name "Shop" and storage mounted, the file checked is <external
        // storage>/updateApk/Shop.apk.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            updateDir = new File(Environment.getExternalStorageDirectory(), updateDownloadDir);
        } else {
            updateDir = App.getInstance().getFilesDir();
        }

        File updateFile = new File(updateDir.getPath(), App.getInstance().getResources().getString(R.string.app_name) + ".apk");
        if (updateFile.exists()) {
            Log.d("update", "升级包存在，删除升级包");
            updateFile.delete();
        } else {
            Log.d("update", "升级包不存在，不用删除升级包");
        }
    }
}
