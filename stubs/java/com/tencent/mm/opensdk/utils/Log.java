/*
 * Stand-in for the WeChat Open SDK's Log (com.tencent.mm.opensdk.utils, WeChat billing SDK): the
 * SDK's logger, writing to android.util.Log.
 */
package com.tencent.mm.opensdk.utils;

public class Log {

    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }
}
