/*
 * Single-method callback that hands one result of type T to its receiver.
 */
package com.dalrania.kaibei.listener;

public interface OnFinishedListener<T>
{
    void onFinished(T result);
}
