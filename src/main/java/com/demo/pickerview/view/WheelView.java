/*
 * Draws a vertical picker: a LinearLayout of item views around the current item is built from the
 * adapter, measured, and painted through a canvas translation so the current item sits between two
 * lines. Touch goes through a GestureDetector; drags feed doScroll directly, while flings and the
 * snap after release run on a Scroller whose steps computeScroll hands to doScroll. doScroll is
 * the one place that moves scrollingOffset and changes currentItem as whole items pass, notifying
 * listeners. Adapter notices, new settings and a new current item mark the cached item views stale
 * so the next measure or draw rebuilds them.
 */
package com.demo.pickerview.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.demo.pickerview.adapter.WheelViewAdapter;
import com.demo.pickerview.listener.OnWheelChangedListener;

import java.util.LinkedList;
import java.util.List;

/**
 * 转轮选择器。条目由 WheelViewAdapter 提供，当前项显示在中间两条线之间；上下拖动或快速滑动换项，
 * 松手后自动对齐到最近的一项。当前项改变时通知 OnWheelChangedListener。
 */
public class WheelView extends View {

    /**
     * 默认可见项数
     */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /**
     * 松手后对齐到整项的动画时长，毫秒
     */
    private static final int JUSTIFY_DURATION = 400;
    /**
     * Colour of the two lines framing the current item; their width is set to 1 dp in the
     * constructor.
     */
    private static final int LINE_COLOR = 0xFFDDDDDD;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * 每一项的高度，取自第一个条目 View 的测量高度；0 表示尚未测量。
     */
    private int itemHeight = 0;

    /**
     * 内容相对当前项的偏移。正数表示内容被向下拖动，露出当前项前面的项。
     */
    private int scrollingOffset;
    /**
     * True while the Scroller runs a snap animation rather than a fling, so that its end is not
     * followed by another snap.
     */
    private boolean isJustifying;

    /**
     * 当前项前后若干项的 View，绘制时整体平移。itemsFirst 是其中第一项的下标。
     */
    private LinearLayout itemsLayout;
    private int itemsFirst;
    /**
     * Current item the item views were last built for; -1 forces the first build.
     */
    private int itemsBuiltFor = -1;
    /**
     * Set whenever data or settings change; buildItems rebuilds when this is set or the current
     * item moved.
     */
    private boolean itemsDirty = true;

    private GestureDetector gestureDetector;
    private Scroller scroller;
    /**
     * Last Scroller Y position, so each computeScroll step passes only the change since the
     * previous step to doScroll.
     */
    private int lastScrollY;

    private Paint linePaint;

    private List<OnWheelChangedListener> changingListeners = new LinkedList<>();

    private DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // A data change keeps the scroll offset and the measured item height; only
            // invalidation clears them.
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is the previous minus the current finger position, so negating it makes a
            // downward drag a positive delta.
            doScroll((int) -distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            lastScrollY = 0;
            // The fling starts at 0 with effectively no limits; computeScroll stops it at either
            // end of the list.
            scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
            invalidate();
            return true;
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, gestureListener);
        // Without this, a press held still would become a long press, after which the detector
        // reports no scrolling.
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        linePaint = new Paint();
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * 设置适配器，转轮按新数据重绘。当前项下标保持不变。
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel(true);
    }

    /**
     * 设置可见项数，例如 5 表示当前项上下各显示两项。
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
        invalidateWheel(false);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 选中第 index 项。超出范围时不变。选中项改变时通知 OnWheelChangedListener。
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int itemCount = viewAdapter.getItemsCount();
        if (index < 0 || index >= itemCount) {
            return;
        }
        if (index != currentItem) {
            // Jumping to an item drops any partial drag, and the redraw rebuilds the item views
            // because itemsBuiltFor no longer matches.
            scrollingOffset = 0;
            changeCurrentItem(index);
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void changeCurrentItem(int index) {
        int old = currentItem;
        currentItem = index;
        // Listeners are told once per change with the old and new index, even when a scroll skips
        // several items at once.
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    /**
     * 数据或设置改变后重绘；clearCaches 为 true 时同时丢掉滚动偏移和测得的项高。
     */
    private void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            scrollingOffset = 0;
            itemHeight = 0;
        }
        itemsDirty = true;
        // requestLayout is needed as well as invalidate because the item height, and so the
        // wheel's measured height, may change.
        requestLayout();
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * 重建当前项前后各 visibleItems / 2 + 1 项的 View，多出的一项用于滚动时露出的部分。
     */
    private void buildItems() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        if (!itemsDirty && itemsBuiltFor == currentItem) {
            return;
        }
        itemsLayout.removeAllViews();
        itemsDirty = false;
        itemsBuiltFor = currentItem;
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Example: 5 visible items and current item 5 of 10 give half 3, so views for items 2 to 8
        // are built and itemsFirst is 2; near the ends the range is clipped to the list.
        int half = visibleItems / 2 + 1;
        int first = Math.max(currentItem - half, 0);
        int last = Math.min(currentItem + half, count - 1);
        itemsFirst = first;
        for (int i = first; i <= last; i++) {
            // A null view from the adapter is replaced by an empty item, so each child keeps one
            // item's height.
            View view = viewAdapter.getItem(i, null, itemsLayout);
            if (view == null) {
                view = viewAdapter.getEmptyItem(null, itemsLayout);
            }
            itemsLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void layoutItems(int width) {
        int itemsWidth = Math.max(width - getPaddingLeft() - getPaddingRight(), 0);
        // Children are laid out at the content width with unlimited height, so every item keeps
        // its natural height.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(itemsWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemsWidth, itemsLayout.getMeasuredHeight());
    }

    private int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }
        if (itemsLayout != null && itemsLayout.getChildCount() > 0) {
            itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        buildItems();
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = Math.max(itemsLayout.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(),
                    getSuggestedMinimumWidth());
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        layoutItems(width);

        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // Example: items 40 px high, 5 visible and no padding give a height of 200.
            height = Math.max(getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom(),
                    getSuggestedMinimumHeight());
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getItemsCount() == 0) {
            return;
        }
        buildItems();
        layoutItems(getWidth());
        int itemH = getItemHeight();
        // The current item is drawn between the two lines in the middle, moved by the scrolling
        // offset.
        int centerTop = (getHeight() - itemH) / 2;
        // Example: height 200 and items 40 px high put centerTop at 80; current item 5 with
        // itemsFirst 2 sits at 120 in the layout, so the layout shifts by -40 plus scrollingOffset
        // and item 5 lands at 80 to 120.
        int currentTop = (currentItem - itemsFirst) * itemH;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.translate(getPaddingLeft(), centerTop - currentTop + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();

        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + itemH, getWidth(), centerTop + itemH, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are still consumed when the wheel is disabled, empty or not yet measured, so they
        // go no further.
        if (!isEnabled() || getItemsCount() == 0 || getItemHeight() == 0) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a running fling or justification where it is.
                scroller.forceFinished(true);
                isJustifying = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // Snap on release only when no fling is running; a fling's end is snapped from
        // computeScroll instead.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    /**
     * 移动内容 delta 像素。每移过一整项，当前项减一（向下）或加一（向上）。在两端最多拖出一项的
     * 高度。
     */
    private void doScroll(int delta) {
        int itemH = getItemHeight();
        int itemsCount = getItemsCount();
        if (itemH == 0 || itemsCount == 0) {
            return;
        }
        scrollingOffset += delta;
        // Integer division truncates toward zero, so each full item height passed in either
        // direction moves the current item by one.
        int count = scrollingOffset / itemH;
        int pos = currentItem - count;
        // Example: itemH 100 and currentItem 1 with offset 350 give count 3 and pos -2, clipped to
        // item 0 with count 1, leaving 250, which the clamp below caps at 100.
        if (pos < 0) {
            count = currentItem;
            pos = 0;
        } else if (pos >= itemsCount) {
            count = currentItem - itemsCount + 1;
            pos = itemsCount - 1;
        }
        int offset = scrollingOffset;
        if (pos != currentItem) {
            changeCurrentItem(pos);
        }
        // Example inside the list: currentItem 3 and offset 250 give count 2, so item 1 becomes
        // current with 50 px of offset left; the clamp allows at most one item height of drag past
        // either end.
        scrollingOffset = Math.max(-itemH, Math.min(itemH, offset - count * itemH));
        invalidate();
    }

    /**
     * 松手后把内容移到最近的一整项：偏移超过半项时移到相邻项，否则回到当前项。
     */
    private void justify() {
        int itemH = getItemHeight();
        int target = 0;
        // Example: itemH 100 and offset 60 exceed half an item, so the target is 100 and a 40 px
        // animation lets doScroll step to the previous item; offset 30 animates back to 0. At
        // either end the target stays 0.
        if (itemH > 0 && Math.abs(scrollingOffset) > itemH / 2) {
            if (scrollingOffset > 0 && currentItem > 0) {
                target = itemH;
            } else if (scrollingOffset < 0 && currentItem < getItemsCount() - 1) {
                target = -itemH;
            }
        }
        int distance = target - scrollingOffset;
        if (distance == 0) {
            isJustifying = false;
            invalidate();
            return;
        }
        isJustifying = true;
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, JUSTIFY_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int currY = scroller.getCurrY();
            int delta = currY - lastScrollY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            int itemH = getItemHeight();
            boolean atEnd = itemH > 0
                    && ((currentItem == 0 && scrollingOffset >= itemH)
                    || (currentItem == getItemsCount() - 1 && scrollingOffset <= -itemH));
            // Only a fling is cut short at an end; a snap animation always runs to its target.
            if (!isJustifying && atEnd) {
                // A fling past either end of the wheel stops there.
                scroller.forceFinished(true);
            }
            if (scroller.isFinished()) {
                // When a snap finishes the wheel is settled; when a fling finishes, justify snaps
                // it to the nearest item.
                if (isJustifying) {
                    isJustifying = false;
                    invalidate();
                } else {
                    justify();
                }
            } else {
                postInvalidate();
            }
        }
    }
}
