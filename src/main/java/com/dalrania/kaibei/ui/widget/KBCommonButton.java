/*
 * A Button subclass whose three constructors only forward to Button's, adding no behaviour of its
 * own.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class KBCommonButton extends Button {


    public KBCommonButton(Context context) {
        super(context);
    }

    public KBCommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KBCommonButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
