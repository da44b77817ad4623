/*
 * Wraps Glide loading into an ImageView. Both public methods build the request through load and
 * differ only in centerCrop.
 */
package com.dalrania.kaibei.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * 图片加载（Glide）。model 可以是网址、本地路径或资源 id；
 * defaultRes 同时作为占位图和失败图，传 0 表示不设置。
 */
public class ImageLoadUtils {

    /**
     * 加载图片，居中裁剪
     */
    public static void loadImageCenterCrop(Context context, ImageView imageView, Object model, int defaultRes) {
        load(context, model).centerCrop().placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    /**
     * 加载图片，不裁剪
     */
    public static void loadImage(Context context, ImageView imageView, Object model, int defaultRes) {
        load(context, model).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    private static DrawableTypeRequest<?> load(Context context, Object model) {
        RequestManager manager = Glide.with(context);
        // Integer models go to the resource-id overload, strings and null to the String overload,
        // and anything else to the generic one. The casts fix which overload is chosen at compile
        // time.
        if (model instanceof Integer) {
            return manager.load((Integer) model);
        }
        if (model == null || model instanceof String) {
            return manager.load((String) model);
        }
        return manager.load(model);
    }
}
