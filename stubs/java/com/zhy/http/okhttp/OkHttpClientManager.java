/*
 * Stand-in for okhttputils' OkHttpClientManager (com.zhy.http.okhttp, OkHttp 2 era, not served by
 * any registry): holds the one OkHttp 2.7.5 client, sends requests on it and hands each answer to
 * the ResultCallback on the main thread, parsed with Gson into the callback's type (a String
 * callback gets the body as it is).
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.callback.ResultCallback;

import java.io.IOException;

public class OkHttpClientManager {
    private static OkHttpClientManager instance;

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    private OkHttpClientManager() {
    }

    public static synchronized OkHttpClientManager getInstance() {
        if (instance == null) {
            instance = new OkHttpClientManager();
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Sends the request; onBefore runs now, the answer and onAfter later on the main thread. */
    public void execute(final Request request, final ResultCallback callback) {
        callback.onBefore(request);
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request req, IOException e) {
                sendFailure(request, e, callback);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + body);
                    }
                    Object result = callback.getType() == String.class
                            ? body : gson.fromJson(body, callback.getType());
                    sendSuccess(result, callback);
                } catch (Exception e) {
                    sendFailure(request, e, callback);
                }
            }
        });
    }

    private void sendFailure(final Request request, final Exception e,
                             final ResultCallback callback) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
                callback.onAfter();
            }
        });
    }

    private void sendSuccess(final Object result, final ResultCallback callback) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(result);
                callback.onAfter();
            }
        });
    }
}
