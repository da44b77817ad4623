/*
 * Static helpers that build full request URLs and send GET or POST requests with form parameters
 * through the OkHttp helper library's request builder, handing each reply to the given callback.
 * The overloads that take a tag attach it to the request; the others differ only in leaving it
 * out.
 */
package com.dalrania.kaibei.net;

import com.squareup.okhttp.OkHttpClient;
import com.zhy.http.okhttp.OkHttpClientManager;
import com.zhy.http.okhttp.callback.ResultCallback;
import com.zhy.http.okhttp.request.OkHttpRequest;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OkHttpUtils {


    public static final String HOST = "api.service.example";
    public static final String PATH = "";
    public static final int TIME_OUT = 15;
    public static final String SCHEME = "https://";
    public static final String defaultEncoding = "UTF-8";

    private static OkHttpClient client =  OkHttpClientManager.getInstance().getOkHttpClient();

    static {
        // Runs once when the class loads, giving the client from OkHttpClientManager a 15-second
        // connect timeout and retries on connection failure.
        client.setConnectTimeout(TIME_OUT, TimeUnit.SECONDS);
        client.setRetryOnConnectionFailure(true);
    }

    public static String createURL(String api) {
        return SCHEME + HOST + api;
    }

    public static void get(String url, Map<String, String> params, ResultCallback resultCallback) {
        new OkHttpRequest.Builder().url(createURL(url)).params(params).get(resultCallback);
    }

    public static void get(String url, Map<String, String> params, ResultCallback resultCallback,String tag) {
        new OkHttpRequest.Builder().url(createURL(url)).params(params).tag(tag).get(resultCallback);
    }

    public static void post(String url, Map<String, String> params, ResultCallback resultCallback) {
        new OkHttpRequest.Builder().url(createURL(url)).params(params).post(resultCallback);
    }
    public static void post(String url, Map<String, String> params, ResultCallback resultCallback,String tag) {
        new OkHttpRequest.Builder().url(createURL(url)).params(params).tag(tag).post(resultCallback);
    }

}
