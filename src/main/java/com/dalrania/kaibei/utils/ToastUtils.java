/*
 * Shows short toasts, either through the application context from App.getInstance() or through a
 * context the caller passes in.
 */
package com.dalrania.kaibei.utils;

import android.content.Context;
import android.widget.Toast;

import com.dalrania.kaibei.App;

public class ToastUtils {
    public static void showMsg(String msg) {
        Toast.makeText(App.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }


    public static void showMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
