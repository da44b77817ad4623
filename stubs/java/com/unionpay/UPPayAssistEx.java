/*
 * Stand-in for UnionPay's UPPayAssistEx (com.unionpay, UnionPay billing SDK; no payment can be
 * made here). startPay never pays: the pay control's answer, "the user cancelled"
 * (extra "pay_result" = "cancel"), reaches the calling activity's onActivityResult on the main
 * thread, as the control's closing screen would deliver it.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UPPayAssistEx {
    /** The request code the pay control answers with. */
    private static final int REQUEST_CODE = 10;

    public static void startPay(final Activity activity, String spId, String sysProvider,
                                String orderInfo, String mode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent data = new Intent();
                data.putExtra("pay_result", "cancel");
                deliverResult(activity, data);
            }
        });
    }

    private static void deliverResult(Activity activity, Intent data) {
        for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod("onActivityResult",
                        int.class, int.class, Intent.class);
                method.setAccessible(true);
                method.invoke(activity, REQUEST_CODE, Activity.RESULT_CANCELED, data);
                return;
            } catch (NoSuchMethodException e) {
                // declared further up
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException
                        ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
