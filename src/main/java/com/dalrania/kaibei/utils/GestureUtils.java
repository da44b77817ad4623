/*
 * Returns the screen's pixel width and height from the resources' display metrics, in a small
 * mutable Screen holder.
 */
package com.dalrania.kaibei.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 手势判断用的屏幕尺寸
 */
public class GestureUtils {

    /**
     * 屏幕宽高(px)
     */
    public static Screen getScreenPix(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The values are copied when called and do not follow later changes to the metrics.
        return new Screen(metrics.widthPixels, metrics.heightPixels);
    }

    public static class Screen {
        public int widthPixels;
        public int heightPixels;

        public Screen(int widthPixels, int heightPixels) {
            this.widthPixels = widthPixels;
            this.heightPixels = heightPixels;
        }
    }
}
