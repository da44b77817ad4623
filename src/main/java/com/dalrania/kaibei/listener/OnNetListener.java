/*
 * Extends the single-result callback with a separate onFailure notice that takes no argument.
 */
package com.dalrania.kaibei.listener;

public interface OnNetListener<T> extends OnFinishedListener<T>
{
    void onFailure();
}
