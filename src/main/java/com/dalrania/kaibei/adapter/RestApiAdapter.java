/*
 * Lazily builds and caches one Retrofit instance on first call and returns that same instance
 * afterwards. It is backed by an OkHttp 2 client with fixed timeouts, a Gson converter and an
 * RxJava call adapter, so service interfaces can return Observables.
 */
package com.dalrania.kaibei.adapter;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

public class RestApiAdapter {

    private static Retrofit retrofitInstance = null;

    public static Retrofit getInstance() {
        if (retrofitInstance == null) {
            // Connects and writes time out after 20 seconds and reads after 30; OkHttp retries
            // failed connections.
            OkHttpClient okHttpClient = new OkHttpClient();
            okHttpClient.setConnectTimeout(20, TimeUnit.SECONDS);
            okHttpClient.setWriteTimeout(20, TimeUnit.SECONDS);
            okHttpClient.setReadTimeout(30, TimeUnit.SECONDS);
            okHttpClient.setRetryOnConnectionFailure(true);

            // The base URL is read from the kaibei.server system property only on the first build,
            // so later changes to the property have no effect.
            GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create();
            //-okhttp3用builder构建 okhttp2用setters设置
            retrofitInstance = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(System.getProperty("kaibei.server", "http://app.shopapp.example/"))
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofitInstance;
    }
}
