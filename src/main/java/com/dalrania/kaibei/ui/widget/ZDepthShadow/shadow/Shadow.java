/*
 * An implementation takes a ZDepthParam and its left, top, right, bottom bounds in setParameter,
 * then paints onto the Canvas given to onDraw.
 */
package com.dalrania.kaibei.ui.widget.ZDepthShadow.shadow;

import android.graphics.Canvas;

import com.dalrania.kaibei.ui.widget.ZDepthShadow.ZDepthParam;

public interface Shadow {

    void setParameter(ZDepthParam zDepthParam, int left, int top, int right, int bottom);

    void onDraw(Canvas canvas);

}
