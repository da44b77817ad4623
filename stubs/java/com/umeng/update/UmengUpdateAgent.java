/*
 * Stand-in for UMeng update's UmengUpdateAgent (com.umeng.update, update SDK; there is no UMeng
 * update server here). A check (update or forceUpdate) answers "no update" (status 1) to the
 * listener set at the time of the answer, on the main thread after the caller's current work, as
 * the SDK's network answer would arrive. With no update there is no dialog to show.
 */
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
    private static final int STATUS_NO = 1;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static UmengUpdateListener updateListener;

    /** Checks for an update. */
    public static void update(Context context) {
        check();
    }

    /** Checks for an update, whatever the network or the time since the last check. */
    public static void forceUpdate(Context context) {
        check();
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    /** The dialog is never shown (see showUpdateDialog), so its buttons tell nobody. */
    public static void setDialogListener(UmengDialogButtonListener listener) {
    }

    /** Shows the update dialog for an answer that has an update; the stand-in never has one. */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
    }

    private static void check() {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (updateListener != null) {
                    updateListener.onUpdateReturned(STATUS_NO, new UpdateResponse());
                }
            }
        });
    }
}
