/*
 * Draws up to seven rows of text around the selected index, shifted by mScrollOffset during a
 * drag, with the font shrinking away from the middle. onTouchEvent turns vertical finger movement
 * into mScrollOffset. settleWholeItems turns each full item height of that offset into a one-step
 * selection change. On release the leftover offset either rounds to one more step or snaps back.
 * Taps are told apart from drags by a 4 dp slop measured from the down point.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Vertical wheel of text items with the selected item in the middle row. Dragging turns the
 * wheel (OnSelectListener.selecting for each item passed); on release it stops on the nearest
 * item and reports it with endSelect. A tap on a row above or below the middle selects that row.
 */
public class WheelView extends View {

    /**
     * Sets the wrap_content height to five rows plus padding.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_LINE = Color.parseColor("#dddddd");

    public interface OnSelectListener {
        /**
         * 滚动结束时选中的项
         */
        void endSelect(int id, String text);

        /**
         * 滚动中经过的项
         */
        void selecting(int id, String text);
    }

    private ArrayList<String> mData = new ArrayList<>();
    /**
     * Index into mData of the middle row. It starts at 0 and is kept in range by clamp, setData
     * and setDefault.
     */
    private int mSelected;
    private OnSelectListener mOnSelectListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final int mItemHeight;
    /**
     * How far a finger must move from the down point before the gesture counts as a drag.
     */
    private final float mTouchSlop;

    private float mDownY;
    /**
     * Y of the last handled move; each drag step adds the change since then to mScrollOffset.
     */
    private float mLastY;
    /**
     * Drag distance not yet turned into whole items, in pixels.
     */
    private float mScrollOffset;
    private boolean mIsDragging;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = dp(40);
        mTouchSlop = dp(4);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(COLOR_LINE);
        mLinePaint.setStrokeWidth(dp(1));
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * Shows the given items. The list is kept, not copied. The selection is kept when it is still
     * in range, otherwise it goes back to the first item.
     */
    public void setData(ArrayList<String> data) {
        mData = data == null ? new ArrayList<String>() : data;
        if (mSelected >= mData.size()) {
            mSelected = 0;
        }
        mScrollOffset = 0;
        invalidate();
    }

    /**
     * Selects the item at index without calling the listener.
     */
    public void setDefault(int index) {
        if (index >= 0 && index < mData.size()) {
            mSelected = index;
            mScrollOffset = 0;
            invalidate();
        }
    }

    public String getSelectedText() {
        if (mSelected >= 0 && mSelected < mData.size()) {
            return mData.get(mSelected);
        }
        // Also returned when the list is empty.
        return "";
    }

    public int getListSize() {
        return mData.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        // Three rows on each side of the middle. Two fit in the five-row window, and the third
        // fills the edge while the wheel is shifted during a drag.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelected + i;
            if (index < 0 || index >= mData.size()) {
                continue;
            }
            // A positive offset moves every row down, bringing the item above the selection toward
            // the middle.
            float itemCenter = centerY + i * mItemHeight + mScrollOffset;
            float distance = Math.abs(itemCenter - centerY) / mItemHeight;
            boolean selected = i == 0;
            mTextPaint.setColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            // 18 sp in the middle, 2 sp less for each row of distance, never below 12 sp. One row
            // away gives 16 sp; three rows away gives 12 sp.
            mTextPaint.setTextSize(sp(Math.max(12f, 18f - 2f * distance)));
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // ascent is negative, so subtracting the average of ascent and descent centers the
            // glyphs vertically on itemCenter.
            float baseline = itemCenter - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mData.get(index), centerX, baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return false;
        }
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = y;
                mLastY = y;
                mIsDragging = false;
                // Keeps a scrolling parent from taking over the vertical drag. Returning true from
                // the down event makes the rest of the gesture come to this view.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsDragging && Math.abs(y - mDownY) > mTouchSlop) {
                    mIsDragging = true;
                }
                if (mIsDragging) {
                    // On the move that starts the drag, mLastY still holds the down point, so the
                    // distance covered within the slop is not lost.
                    mScrollOffset += y - mLastY;
                    mLastY = y;
                    settleWholeItems();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mIsDragging) {
                    // tap: move the tapped row into the middle
                    int rows = Math.round((y - getHeight() / 2f) / mItemHeight);
                    // With 40 px rows in a 300 px tall view, a tap at y = 230 gives round(80 / 40)
                    // = 2 rows below the middle; clamp keeps the result on the list.
                    mSelected = clamp(mSelected + rows);
                } else if (Math.abs(mScrollOffset) > mItemHeight / 2f) {
                    // After settleWholeItems the leftover is under one item height. Past half an
                    // item it counts as one more step against the drag direction: 25 px of 40 px
                    // dragged down selects the previous item.
                    mSelected = clamp(mSelected - (int) Math.signum(mScrollOffset));
                }
                mScrollOffset = 0;
                mIsDragging = false;
                invalidate();
                if (mOnSelectListener != null) {
                    // endSelect fires after every tap or drag release, even when the index has not
                    // changed.
                    mOnSelectListener.endSelect(mSelected, getSelectedText());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps back without calling endSelect; steps already taken
                // during the drag are kept.
                mScrollOffset = 0;
                mIsDragging = false;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Moves the selection by every whole item dragged past, reporting each one as selecting.
     */
    private void settleWholeItems() {
        // One fast move can exceed several item heights. With 40 px items, 95 px steps twice,
        // leaves 15 px and reports selecting twice.
        while (Math.abs(mScrollOffset) >= mItemHeight) {
            // Dragging down (positive offset) moves to the previous item, and each step gives back
            // one item height of offset.
            int step = mScrollOffset > 0 ? -1 : 1;
            int next = clamp(mSelected + step);
            if (next == mSelected) {
                // at either end the wheel does not turn further
                mScrollOffset = 0;
                break;
            }
            mSelected = next;
            mScrollOffset += step * mItemHeight;
            if (mOnSelectListener != null) {
                mOnSelectListener.selecting(mSelected, getSelectedText());
            }
        }
        // no dragging past the first or the last item
        if ((mSelected == 0 && mScrollOffset > 0) || (mSelected == mData.size() - 1 && mScrollOffset < 0)) {
            // Clears a partial pull past the first item (downward) or the last item (upward), so
            // the end row cannot be dragged away from the middle.
            mScrollOffset = 0;
        }
    }

    private int clamp(int index) {
        // Only reached with a non-empty list, since onTouchEvent returns early when mData is
        // empty.
        return Math.max(0, Math.min(mData.size() - 1, index));
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    private float sp(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }
}
