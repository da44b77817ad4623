/*
 * Builds the download file name by appending ".apk" to the given package name.
 */
package com.dalrania.kaibei.utils;

/**
 * 版本更新
 */
public class UpgradeHelper {

    /**
     * 下载安装包时保存的文件名，如 "com.dalrania.kaibei.apk"
     */
    public static String downloadTempName(String packageName) {
        return packageName + ".apk";
    }
}
