/*
 * Stand-in for the SpringView library (com.liaoinstan.springview, not served by any registry).
 * A pull-to-refresh container around its one content child: pulling down past the header's
 * height while the content is at its top calls OnFreshListener.onRefresh, pulling up at the end
 * of the content calls onLoadmore. The header/footer views show while a refresh/load runs and are
 * hidden again by onFinishFreshAndLoad(). Tests can start the same pull-down with callFresh() (it
 * does nothing while setEnable(false) is in force, as a real pull would).
 */
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SpringView extends FrameLayout {

    /** How the content moves with a pull. */
    public enum Type {FOLLOW}

    private OnFreshListener listener;
    private DragHander header;
    private DragHander footer;
    private View headerView;
    private View footerView;
    private boolean enable = true;

    private final int touchSlop;
    private float downY;
    private int dragging; // 1 = pulling down, -1 = pulling up, 0 = none

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The stand-in keeps the content in place whatever the type. */
    public void setType(Type type) {
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(DragHander header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header.getView(LayoutInflater.from(getContext()), this);
        headerView.setVisibility(GONE);
        addView(headerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setFooter(DragHander footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        this.footer = footer;
        footerView = footer.getView(LayoutInflater.from(getContext()), this);
        footerView.setVisibility(GONE);
        addView(footerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** false: pulls are ignored until enabled again. */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Same as a finished pull-down: shows the header and calls onRefresh. */
    public void callFresh() {
        if (enable) {
            startAction(true);
        }
    }

    /** Ends a running refresh or load: the header/footer are hidden again. */
    public void onFinishFreshAndLoad() {
        if (headerView != null && headerView.getVisibility() == VISIBLE) {
            headerView.setVisibility(GONE);
            header.onFinishAnim();
        }
        if (footerView != null && footerView.getVisibility() == VISIBLE) {
            footerView.setVisibility(GONE);
            footer.onFinishAnim();
        }
    }

    private void startAction(boolean refresh) {
        if (refresh) {
            if (headerView != null) {
                headerView.setVisibility(VISIBLE);
                header.onStartAnim();
            }
            if (listener != null) {
                listener.onRefresh();
            }
        } else {
            if (footerView != null) {
                footerView.setVisibility(VISIBLE);
                footer.onStartAnim();
            }
            if (listener != null) {
                listener.onLoadmore();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !canContentScroll(-1)) {
                    dragging = 1;
                } else if (dy < -touchSlop && !canContentScroll(1)) {
                    dragging = -1;
                }
                break;
            default:
                break;
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                int was = dragging;
                dragging = 0;
                if (enable) {
                    if (was >= 0 && dy >= limit(headerView)) {
                        startAction(true);
                    } else if (was <= 0 && -dy >= limit(footerView)) {
                        startAction(false);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** The pull distance that starts an action: the header/footer height, at least 48dp. */
    private float limit(View v) {
        float min = 48 * getResources().getDisplayMetrics().density;
        return v != null ? Math.max(min, v.getHeight()) : min;
    }

    /** Whether the content (the child that is not the header or footer) can scroll that way. */
    private boolean canContentScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child.canScrollVertically(direction);
            }
        }
        return false;
    }

    /** A header or footer: builds its view and follows the start and end of an action. */
    public interface DragHander {
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        void onStartAnim();

        void onFinishAnim();
    }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }
}
