/*
 * Static toast shortcuts on the application context: Ls shows text long, Ss with a resource id
 * shows it short, and Ss with text delegates to ToastUtils.showMsg.
 */
package com.dalrania.kaibei.utils.debug;

import android.widget.Toast;

import com.dalrania.kaibei.App;
import com.dalrania.kaibei.utils.ToastUtils;

/**
 * Toast 提示：Ls 长时间，Ss 短时间
 */
public class TS {

    public static void Ls(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void Ss(String msg) {
        ToastUtils.showMsg(msg);
    }

    public static void Ss(int resId) {
        Toast.makeText(App.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
