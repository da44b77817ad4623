package com.dalrania.kaibei.utils;

import android.text.TextUtils;

import com.dalrania.kaibei.config.ConstantsValue;

public class ImageUtils {
    public static String dealWithImage(String imgUrl) {
        String url = "";
        if (!TextUtils.isEmpty(imgUrl)) {
            // This is a contains test, not a prefix test. Any other non-empty value gets
            // baseImageUrl put in front, and null or empty gives "".
            if (imgUrl.contains("http://") || imgUrl.contains("https://")) {
                url = imgUrl;
            } else {
                url = ConstantsValue.baseImageUrl + imgUrl;
            }
        }
        return url;
    }
}
