/*
 * Injectable helper that launches an activity class from a given context with a plain explicit
 * Intent, adding no extras or flags.
 */
package com.dalrania.kaibei.ui.activities.base;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

/**
 * 基础跳转类.
 */
public class Navigator {
    @Inject
    public Navigator() {
    }

    public void startActivity(Context context, Class actclzz) {
        Intent intent = new Intent(context, actclzz);
        context.startActivity(intent);
    }
}
