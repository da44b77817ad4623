/*
 * Stand-in for UMeng share's UMShareAPI (com.umeng.socialize, share/sign-in SDK; no QQ/WeChat/Weibo
 * clients here). It is the third-party sign-in stand-in: getPlatformInfo answers, on the main
 * thread, onComplete with the identity the settings give for the chosen platform: uid/openid from
 * the Java system property kaibei.auth.uid (default "<platform>_user", e.g. "qq_user",
 * "weixin_user"), the same text as the nickname (name, screen_name) and no avatar (empty iconurl,
 * profile_image_url).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {
    /** The action number of a user-info request, as onComplete reports it. */
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** The stand-in sign-in asks nobody, so there is nothing to configure. */
    public void setShareConfig(UMShareConfig config) {
    }

    /** Signs in with the platform and reports the user's identity to the listener. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform,
                                final UMAuthListener listener) {
        listener.onStart(platform);
        String uid = System.getProperty("kaibei.auth.uid",
                platform.name().toLowerCase(Locale.ROOT) + "_user");
        final Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("openid", uid);
        data.put("name", uid);
        data.put("screen_name", uid);
        data.put("iconurl", "");
        data.put("profile_image_url", "");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    /** The stand-in opens no platform screens, so there is no result to pick up. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
