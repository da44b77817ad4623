/*
 * Stand-in for StickHeaderLayout (com.sys.blackcat.stickheaderlayout, not served by any
 * registry): a vertical container whose first child is a header. A vertical drag scrolls the
 * whole container up until only the retention height of the header is left (dragging down scrolls
 * it back, when the listener's isReadyForPull() allows); the rest of the children are given the
 * height freed that way. setScrollable(false) stops the dragging.
 */
package com.sys.blackcat.stickheaderlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class StickHeaderLayout extends LinearLayout {
    private IpmlScrollChangListener listener;
    private boolean scrollable = true;
    private int retentionHeight;
    private final int touchSlop;
    private float lastY;
    private float downY;
    private boolean dragging;

    public StickHeaderLayout(Context context) {
        this(context, null);
    }

    public StickHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScroll(IpmlScrollChangListener listener) {
        this.listener = listener;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /** How much of the header stays in view when scrolled all the way up (px). */
    public void setRetentionHeight(int retentionHeight) {
        this.retentionHeight = retentionHeight;
    }

    private int maxScroll() {
        if (getChildCount() == 0) {
            return 0;
        }
        return Math.max(0, getChildAt(0).getMeasuredHeight() - retentionHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int extra = maxScroll();
        if (extra > 0 && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // let the content below the header fill the space the scrolled-away header leaves
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(heightMeasureSpec) + extra, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (scrollable && Math.abs(dy) > touchSlop && canScroll(dy)) {
                    startDrag(ev.getY());
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (!scrollable || Math.abs(ev.getY() - downY) <= touchSlop) {
                        return true;
                    }
                    startDrag(ev.getY());
                }
                float dy = lastY - ev.getY();
                lastY = ev.getY();
                if (dy < 0 && listener != null && !listener.isReadyForPull()) {
                    return true;
                }
                int target = Math.max(0, Math.min(maxScroll(), getScrollY() + (int) dy));
                int step = target - getScrollY();
                if (step != 0) {
                    scrollTo(0, target);
                    if (listener != null) {
                        listener.onScrollChange(target, step);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (listener != null) {
                        listener.onStopScroll();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean canScroll(float dy) {
        if (dy < 0) {
            return getScrollY() < maxScroll();
        }
        return getScrollY() > 0 && (listener == null || listener.isReadyForPull());
    }

    private void startDrag(float y) {
        dragging = true;
        lastY = y;
        if (listener != null) {
            listener.onStartScroll();
        }
    }
}
