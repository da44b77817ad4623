/*
 * Adapts the banner library's image loader to ImageLoadUtils, drawing each banner image
 * center-cropped with the given path passed straight through.
 */
package com.dalrania.kaibei.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoadUtils.loadImageCenterCrop(context, imageView,  path,0);
    }
}
