/*
 * Base listener that turns the outcome of a request into page state and error toasts for an
 * optional BaseView; subclasses supply onNext and may override the other callbacks.
 */
package com.dalrania.kaibei.net;

import android.util.Log;

import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.utils.ToastUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 网络请求回调，由 NetSubscriber 转发。子类必须实现 onNext。
 * 有页面（baseView 不为 null）时：请求正常结束（onCompleted）后页面切回内容状态；
 * 出错时只记录日志并提示网络类错误，不切换页面状态，由调用方在 onError 里自己恢复。
 * 传入 null 的请求（如列表项里的操作）不改变页面，失败时也不提示。
 * 页面存在私有字段里：P 层里写的匿名子类用到的 baseView 是 P 层自己的页面，不能被这里遮住。
 */
public abstract class SubscriberListener<T> implements ISubscriberListener<T> {

    private static final String TAG = "SubscriberListener";

    private final BaseView mBaseView;

    public SubscriberListener(BaseView baseView) {
        this.mBaseView = baseView;
    }

    /**
     * Left empty so a subclass overrides it only when it needs a step before the request.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
        if (mBaseView != null) {
            mBaseView.showSuccessView();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Logged before the null check, so failures of requests without a view still appear in the
        // log.
        Log.e(TAG, "request failed: " + e);
        if (mBaseView == null) {
            return;
        }
        // Any other error type, such as a plain IOException, gets only the log line and no toast.
        if (e instanceof SocketTimeoutException || e instanceof ConnectException
                || e instanceof UnknownHostException) {
            ToastUtils.showMsg("网络连接失败，请检查网络");
        } else if (e instanceof JsonParseException || e instanceof ClassCastException) {
            ToastUtils.showMsg("数据解析错误");
        } else if (e instanceof HttpException) {
            ToastUtils.showMsg("服务器异常，请稍后重试");
        }
    }
}
