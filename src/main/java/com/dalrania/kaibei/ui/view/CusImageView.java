/*
 * Draws the ImageView's image clipped to a circle. The circle is centred in the view and its
 * diameter is the shorter side. Padding is not taken into account, so the circle is measured from
 * the full view bounds.
 */
package com.dalrania.kaibei.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像。图片照常加载（如 ImageLoadUtils.loadImageCenterCrop），绘制时裁成以控件中心为圆心、
 * 较短边为直径的圆。
 */
public class CusImageView extends ImageView {

    private Path mClipPath = new Path();

    public CusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 100×80 view gives radius 40 and centre (50, 40).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mClipPath.reset();
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
