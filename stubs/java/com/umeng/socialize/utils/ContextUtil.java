/*
 * Stand-in for UMeng share's ContextUtil (com.umeng.socialize.utils, share/sign-in SDK): the
 * application context the SDK keeps: the one UMShareAPI.get was given, else the running
 * application (which the SDK's own start-up would have recorded).
 */
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    public static void setContext(Context context) {
        ContextUtil.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                context = (Context) app;
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return context;
    }
}
