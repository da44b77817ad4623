/*
 * Adapts an ISubscriberListener into an RxJava Subscriber, so a listener can be passed wherever
 * MainApiIml and UserApiIml expect a Subscriber.
 */
package com.dalrania.kaibei.net;

import rx.Subscriber;

/**
 * 网络请求的订阅者，把 Rx 的四个回调原样转给 listener。
 */
public class NetSubscriber<T> extends Subscriber<T> {

    private ISubscriberListener<T> mListener;

    /**
     * The listener is not checked here; a null one throws NullPointerException on the first
     * callback.
     */
    public NetSubscriber(ISubscriberListener<T> listener) {
        mListener = listener;
    }

    @Override
    public void onStart() {
        mListener.onStart();
    }

    @Override
    public void onCompleted() {
        mListener.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        mListener.onError(e);
    }

    @Override
    public void onNext(T t) {
        mListener.onNext(t);
    }
}
