/*
 * Base RxJava subscriber that wraps a request in a progress dialog and splits replies into success
 * and failure paths. onStart shows the dialog when isNeedShowProgress allows it, and onCompleted,
 * onError and onFailure dismiss it. Each value reaching onNext must be a BaseBean: a code of "200"
 * goes to the subclass's onSuccess, and any other code goes to onFailed, which may show the server
 * message before calling onFailure. Thrown errors are matched to a message by exception type and
 * then also end in onFailure, so an overriding onFailure sees both server-side and transport
 * failures.
 */
package com.dalrania.kaibei.net;

import com.google.gson.JsonSyntaxException;
import com.dalrania.kaibei.App;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.utils.DialogManager;
import com.dalrania.kaibei.utils.debug.TS;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit.HttpException;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {
    private boolean needShowProgress;

    @Override
    public void onCompleted() {
        DialogManager.getInstance().dissmissDialog();
    }

    @Override
    public void onStart() {
        if (isNeedShowProgress()) {
            DialogManager.getInstance().showDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any exception while looking up or showing the message is caught and printed, so the
        // dialog is still dismissed and onFailure still runs.
        try {
            if (e instanceof SocketTimeoutException) {
                TS.Ls(App.getInstance().getResources().getString(R.string.socket_timeout));
            } else if(e instanceof UnknownHostException){
                // no message for an unknown host
            }else if (e instanceof ClassCastException) {
                TS.Ls(App.getInstance().getResources().getString(R.string.data_resolve_error));
            } else if (e instanceof JsonSyntaxException) {
                TS.Ls(App.getInstance().getResources().getString(R.string.data_resolve_error));
            } else if (e instanceof ConnectException) {
                // A refused connection reuses the timeout text, just as ClassCastException and
                // JsonSyntaxException share the data error text; throwable types not listed here
                // show nothing.
                TS.Ls(App.getInstance().getResources().getString(R.string.socket_timeout));
            } else if (e instanceof HttpException) {
                TS.Ls(e.getMessage());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        DialogManager.getInstance().dissmissDialog();
        onFailure();
    }

    @Override
    public void onNext(T o) {
        // The cast means T must be BaseBean or a subclass of it, and only the exact string "200"
        // counts as success.
        BaseBean bean = (BaseBean) o;
        if (bean.code.equals("200")) {
            onSuccess(o);
        } else {
            onFailed(o);
        }
    }

    protected abstract void onSuccess(T response);

    protected void onFailure() {
        DialogManager.getInstance().dissmissDialog();
    }

    protected void onBefore() {
    }

    private void onFailed(T o) {
        BaseBean bean = (BaseBean) o;
        String code = bean.code;
        switch (code) {
            case "500":
                break;
        }
        // Subclasses return false from isNeedTips to hide the server message; onFailure runs
        // either way.
        if (isNeedTips())
            TS.Ls(bean.message);
        onFailure();
    }

    protected boolean isNeedTips() {
        return true;
    }

    protected boolean isNeedShowProgress() {
        return true;
    }

}
