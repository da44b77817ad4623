/*
 * Draws a two-state switch entirely in onDraw on top of CompoundButton, which keeps the checked
 * state and handles the click that flips it. The constructor removes the default button and
 * background drawables, so only the painted track and thumb show. onMeasure asks for 50 by 28 dp
 * unless the parent fixes the size. setChecked forces a redraw, so the thumb appears at the end
 * that matches the new state.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CompoundButton;

/**
 * On/off switch drawn as a rounded track with a round thumb. A tap toggles it and reports the new
 * state to the OnCheckedChangeListener; a disabled switch is drawn faded and ignores taps.
 */
public class SwitchButton extends CompoundButton {

    private static final int COLOR_ON = Color.parseColor("#ff5a00");
    private static final int COLOR_OFF = Color.parseColor("#dddddd");

    /**
     * One paint is shared by the track and the thumb, so onDraw sets its color and alpha again
     * before drawing each shape.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
        setButtonDrawable(null);
        setBackgroundDrawable(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize takes 50 dp for wrap_content, the given size for an exact spec, and the
        // smaller of the two under an at_most limit.
        int width = resolveSize(dp(50), widthMeasureSpec);
        int height = resolveSize(dp(28), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // Half the content height, so the track's ends are full semicircles and the thumb follows
        // their curve.
        float radius = height / 2;
        int alpha = isEnabled() ? 255 : 100;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(isChecked() ? COLOR_ON : COLOR_OFF);
        // setColor also resets alpha from the color, so the fade for a disabled switch has to be
        // applied after it.
        mPaint.setAlpha(alpha);
        mRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        float inset = dp(2);
        float thumbRadius = radius - inset;
        // The thumb's center sits one radius in from the right end when checked and from the left
        // end otherwise. With a 50 by 28 dp content area that is 36 dp or 14 dp from the left, and
        // the thumb radius is 12 dp.
        float cx = isChecked() ? left + width - radius : left + radius;
        mPaint.setColor(Color.WHITE);
        mPaint.setAlpha(alpha);
        canvas.drawCircle(cx, top + radius, thumbRadius, mPaint);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
}
