/*
 * Debounces clicks for the whole process with one static timestamp.
 */
package com.dalrania.kaibei.utils;

/**
 * 通用工具
 */
public class CommonUtils {

    private static long lastClickTime;

    /**
     * 两次点击间隔小于 500 毫秒视为快速重复点击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime;
        if (0 < interval && interval < 500) {
            return true;
        }
        // Only accepted clicks move the timestamp, and the first call is accepted because the
        // stored time starts at 0. Accepted at 1000 ms, a call at 1300 is rejected and one at 1600
        // is accepted.
        lastClickTime = time;
        return false;
    }
}
