/*
 * Stand-in for SlideAdapter's SlideLayout (com.wyh.slideAdapter, not served by any registry): a
 * row that holds the item content at full width and a menu beside it, at the end, out of view.
 * A horizontal swipe (or open()) slides the content aside to show the menu; close() hides it.
 * getAdapter() is the adapter of the RecyclerView the row sits in.
 */
package com.wyh.slideAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Claims a touch once a move runs farther sideways than up or down and past the touch slop, and
 * only when there is a menu; the parent is then told not to intercept, and each move sets the
 * scroll from the offset at the down event, clamped to 0..menu width. The menu is measured at row
 * width times the ratio and at the content's height, so a 1080 px row at 0.25 gets a 270 px menu,
 * and a release scrolled past 135 px opens it, else it closes.
 */
public class SlideLayout extends ViewGroup {
    private View content;
    private View menu;
    private float menuRatio;
    private final int touchSlop;
    private float downX;
    private float downY;
    private int downScrollX;
    private boolean sliding;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setViews(View content, View menu, float menuRatio) {
        this.content = content;
        this.menu = menu;
        this.menuRatio = menuRatio;
        addView(content);
        if (menu != null) {
            addView(menu);
        }
    }

    /** The adapter of the RecyclerView this row is in, or null when not in one. */
    public RecyclerView.Adapter getAdapter() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        return parent != null ? ((RecyclerView) parent).getAdapter() : null;
    }

    /** Shows the menu. */
    public void open() {
        scrollTo(menuWidth(), 0);
    }

    /** Hides the menu. */
    public void close() {
        scrollTo(0, 0);
    }

    public boolean isOpen() {
        return menuWidth() > 0 && getScrollX() == menuWidth();
    }

    private int menuWidth() {
        return menu != null ? menu.getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        LayoutParams lp = content.getLayoutParams();
        int width;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            content.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            width = content.getMeasuredWidth();
        } else {
            width = MeasureSpec.getSize(widthMeasureSpec);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
        }
        int height = content.getMeasuredHeight();
        if (menu != null) {
            menu.measure(MeasureSpec.makeMeasureSpec((int) (width * menuRatio), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (content == null) {
            return;
        }
        int width = content.getMeasuredWidth();
        content.layout(0, 0, width, content.getMeasuredHeight());
        if (menu != null) {
            menu.layout(width, 0, width + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScrollX = getScrollX();
                sliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (menu != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return sliding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downScrollX = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int x = downScrollX - (int) (ev.getX() - downX);
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sliding = false;
                if (getScrollX() > menuWidth() / 2) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
