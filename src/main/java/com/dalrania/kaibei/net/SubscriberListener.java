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
 */
public abstract class SubscriberListener<T> implements ISubscriberListener<T> {

    private static final String TAG = "SubscriberListener";

    /**
     * Private on purpose: the presenters' anonymous listeners that name baseView mean the
     * presenter's own view, also where the listener was given null.
     */
    private BaseView baseView;

    public SubscriberListener(BaseView baseView) {
        this.baseView = baseView;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
        if (baseView != null) {
            baseView.showSuccessView();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed: " + e);
        if (baseView == null) {
            return;
        }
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
