/*
 * Stand-in for LogUtils (com.apkfuns.logutils, not served by any registry): writes debug lines to
 * android.util.Log while configAllowLog is on (the default), tagged with configTagPrefix and the
 * calling class.
 */
package com.apkfuns.logutils;

import android.util.Log;

public class LogUtils {
    public static boolean configAllowLog = true;
    public static String configTagPrefix = "";

    public static void d(Object msg) {
        if (configAllowLog) {
            Log.d(tag(), String.valueOf(msg));
        }
    }

    /** The prefix followed by the simple name of the class that called d(). */
    private static String tag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String caller = stack.length > 2 ? stack[2].getClassName() : "";
        caller = caller.substring(caller.lastIndexOf('.') + 1);
        int inner = caller.indexOf('$');
        if (inner > 0) {
            caller = caller.substring(0, inner);
        }
        return configTagPrefix + caller;
    }
}
