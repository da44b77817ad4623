/*
 * Stand-in for TakePhoto's TakePhotoImpl (com.jph.takephoto.app, photo picker library; there is
 * no camera or gallery here). A pick, from the camera or the gallery, hands back the image file
 * named by the Java system property kaibei.photo, as it is (not cropped): takeSuccess with that
 * path as the original path when the file exists, else takeFail. The answer comes on the main
 * thread after the caller's current work, as the picker's result would. The stand-in starts no
 * other screen, so there is no state to save and no activity result to read.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;

public class TakePhotoImpl implements TakePhoto {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TakeResultListener listener;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        pick();
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void pick() {
        final String path = System.getProperty("kaibei.photo");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (path != null && new File(path).isFile()) {
                    listener.takeSuccess(TResult.of(new TImage(path)));
                } else {
                    listener.takeFail(TResult.of(null), "没有获取到照片");
                }
            }
        });
    }
}
