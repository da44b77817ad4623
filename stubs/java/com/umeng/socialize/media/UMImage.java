/*
 * Stand-in for UMeng share's UMImage (com.umeng.socialize.media, share/sign-in SDK): an image to
 * share, by URL or by drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }

    @Override
    public String toString() {
        return url != null ? "image " + url : "image res 0x" + Integer.toHexString(resId);
    }
}
