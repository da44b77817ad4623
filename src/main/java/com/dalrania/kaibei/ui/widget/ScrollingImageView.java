/*
 * Draws the bitmap from android:src in copies side by side, bottom-aligned, starting at minus a
 * scroll offset. While started, each onDraw advances the offset and requests the next animation
 * frame, so the motion runs as a chain of redraws. stop() ends the chain by clearing the flag,
 * after which no further frame is posted.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Image (android:src) repeated side by side that scrolls to the left without end while started,
 * used for the moving city skyline on the home page. start() and stop() run and pause it.
 */
public class ScrollingImageView extends View {

    private static final int[] ATTRS = new int[]{android.R.attr.src};

    private Bitmap mBitmap;
    private final float mSpeed;
    private float mOffset;
    private boolean mIsStarted;

    public ScrollingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One dp per frame: the speed in pixels equals the screen density.
        mSpeed = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        // Only a bitmap drawable is used; any other src leaves mBitmap null and the view draws
        // nothing.
        if (drawable instanceof BitmapDrawable) {
            mBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is at least the image's height, within what the parent allows.
        int imageHeight = mBitmap == null ? 0 : mBitmap.getHeight();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.max(imageHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mBitmap.getWidth() == 0) {
            return;
        }
        int bitmapWidth = mBitmap.getWidth();
        // Aligns the image's bottom edge with the view's bottom edge.
        float top = getHeight() - mBitmap.getHeight();
        // Example: bitmap 300 wide, view 720 wide, offset 50 draws copies at -50, 250 and 550,
        // enough to cover the width.
        for (float left = -mOffset; left < getWidth(); left += bitmapWidth) {
            canvas.drawBitmap(mBitmap, left, top, null);
        }
        if (mIsStarted) {
            // The modulo keeps the offset below one bitmap width, so the first copy always starts
            // at or left of 0.
            mOffset = (mOffset + mSpeed) % bitmapWidth;
            postInvalidateOnAnimation();
        }
    }

    /**
     * 开始滚动
     */
    public void start() {
        // Only a stopped view posts a frame, so repeated calls do not start a second chain of
        // redraws.
        if (!mIsStarted) {
            mIsStarted = true;
            postInvalidateOnAnimation();
        }
    }

    /**
     * 停止滚动
     */
    public void stop() {
        // A frame already requested still draws, but without the flag it posts no further one, so
        // the image holds at its offset.
        mIsStarted = false;
    }
}
