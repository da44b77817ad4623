/*
 * Stand-in for TakePhoto's TContextWrap (com.jph.takephoto.model, photo picker library): the
 * screen a pick runs for. The stand-in's permission check needs nothing from it.
 */
package com.jph.takephoto.model;

import android.app.Activity;

public class TContextWrap {

    private TContextWrap() {
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap();
    }
}
