/*
 * Logging callback for the OkHttp helper library that shows a loading dialog when a request starts
 * and cancels it once the request ends, fails or delivers its result.
 */
package com.dalrania.kaibei.net;

import android.content.Context;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.ui.widget.KBLoadingDialog;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.callback.ResultCallback;

public class HttpCallBack<T> extends ResultCallback<T> {

    private KBLoadingDialog kbLoadingDialog;
    private Context mContext;
    public HttpCallBack(Context context) {
        mContext=context;
    }

    @Override
    public void onBefore(Request request) {
        LogUtils.d(request.method() + request.body());
        LogUtils.d(request.toString());
        showLoadingDialog();
    }

    @Override
    public void onAfter() {
        closeLoadingDialog();
    }
    @Override
    public void onError(Request request, Exception e) {
        closeLoadingDialog();
    }
    @Override
    public void onResponse(T s) {
        closeLoadingDialog();
        LogUtils.d(s.toString());
    }

    private void showLoadingDialog() {
        // Each request creates a fresh dialog in the given context, and the field keeps the latest
        // one for closeLoadingDialog.
        kbLoadingDialog = new KBLoadingDialog(mContext);
        kbLoadingDialog.show();
    }

    private void closeLoadingDialog() {
        // The null check covers a close that arrives before any dialog was shown.
        if (kbLoadingDialog != null) {
            kbLoadingDialog.cancel();
        }
    }
}
