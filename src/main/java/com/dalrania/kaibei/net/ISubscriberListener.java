/*
 * Callback contract with start, per-item, error and completion hooks for typed results.
 */
package com.dalrania.kaibei.net;

public interface ISubscriberListener<T> {
    public  void onNext(T t);

    public  void onError(Throwable throwable);
    public  void onStart();
    public  void onCompleted();
}
