/*
 * Stand-in for okhttputils' OkHttpRequest (com.zhy.http.okhttp, OkHttp 2 era, not served by any
 * registry): builds a GET (params in the query) or a form POST (params in the body) for OkHttp
 * 2.7.5 and sends it through OkHttpClientManager.
 */
package com.zhy.http.okhttp.request;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.zhy.http.okhttp.OkHttpClientManager;
import com.zhy.http.okhttp.callback.ResultCallback;

import java.util.Map;

public class OkHttpRequest {
    private final Request request;

    private OkHttpRequest(Request request) {
        this.request = request;
    }

    public static class Builder {
        private String url;
        private Map<String, String> params;
        private Object tag;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public OkHttpRequest get(ResultCallback callback) {
            HttpUrl.Builder httpUrl = HttpUrl.parse(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    httpUrl.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            Request.Builder builder = new Request.Builder().url(httpUrl.build()).get();
            return send(builder, callback);
        }

        public OkHttpRequest post(ResultCallback callback) {
            RequestBody body;
            if (params == null || params.isEmpty()) {
                body = RequestBody.create(null, new byte[0]);
            } else {
                FormEncodingBuilder form = new FormEncodingBuilder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
                body = form.build();
            }
            Request.Builder builder = new Request.Builder().url(url).post(body);
            return send(builder, callback);
        }

        private OkHttpRequest send(Request.Builder builder, ResultCallback callback) {
            if (tag != null) {
                builder.tag(tag);
            }
            OkHttpRequest request = new OkHttpRequest(builder.build());
            OkHttpClientManager.getInstance().execute(request.request, callback);
            return request;
        }
    }
}
