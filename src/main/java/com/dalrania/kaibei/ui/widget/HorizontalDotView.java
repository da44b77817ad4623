/*
 * View that draws a row of small filled grey circles along its vertical middle, between its left
 * and right padding. Each dot has a 1dp radius and the dots sit 4dp apart, centre to centre. Its
 * height defaults to 6dp unless the parent's spec says otherwise.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Dotted horizontal divider line across the view's width.
 */
public class HorizontalDotView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDotRadius;
    private final float mDotGap;

    public HorizontalDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mDotRadius = density;
        mDotGap = 4 * density;
        mPaint.setColor(Color.parseColor("#dddddd"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
        // getDefaultSize returns the spec size for both AT_MOST and EXACTLY, so even with
        // wrap_content the line fills the offered width.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float end = getWidth() - getPaddingRight();
        // For example, density 2, width 100 and no padding give radius 2 and gap 8, so dots fall
        // at x = 2, 10, … 98. The last dot must fit entirely before the end.
        for (float x = getPaddingLeft() + mDotRadius; x <= end - mDotRadius; x += mDotGap) {
            canvas.drawCircle(x, cy, mDotRadius, mPaint);
        }
    }
}
