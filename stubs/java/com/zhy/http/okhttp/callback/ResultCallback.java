/*
 * Stand-in for okhttputils' ResultCallback (com.zhy.http.okhttp, OkHttp 2 era, not served by any
 * registry): the answer of one request, parsed into T, the type argument of the subclass
 * (new ResultCallback<Foo>() {...} or a subclass that fixes it).
 */
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ResultCallback<T> {
    private final Type type;

    public ResultCallback() {
        type = superclassTypeParameter(getClass());
    }

    private static Type superclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            return String.class;
        }
        Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        if (argument instanceof Class || argument instanceof ParameterizedType) {
            return argument;
        }
        return String.class;
    }

    /** The type the body is parsed into. */
    public Type getType() {
        return type;
    }

    /** Before the request is sent, on the caller's thread. */
    public void onBefore(Request request) {
    }

    /** After onResponse or onError, on the main thread. */
    public void onAfter() {
    }

    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(T response);
}
