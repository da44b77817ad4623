/*
 * RecyclerView decoration that reserves a gap after each item in getItemOffsets and paints the
 * divider into that gap in onDraw. The drawable comes from the theme's listDivider attribute, with
 * a light grey ColorDrawable as fallback. getDividerSize chooses its thickness for the
 * orientation. Any orientation value other than LinearLayoutManager.VERTICAL is treated as
 * horizontal, in both drawing and offsets.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider lines between the items of a RecyclerView with a LinearLayoutManager. The orientation
 * is LinearLayoutManager.VERTICAL (1, lines under each item) or HORIZONTAL (0, lines right of
 * each item). The line is the theme's listDivider.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private int mOrientation;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        // The TypedArray is recycled straight after reading; only the drawable is kept.
        mDivider = a.getDrawable(0);
        a.recycle();
        if (mDivider == null) {
            // A ColorDrawable has no intrinsic size, so getDividerSize falls back to 1 px for this
            // fallback.
            mDivider = new ColorDrawable(0xffdddddd);
        }
        mOrientation = orientation;
    }

    private int getDividerSize() {
        int size = mOrientation == LinearLayoutManager.VERTICAL
                ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        // Any intrinsic size of zero or less becomes 1 px, so both the reserved gap and the drawn
        // line are at least one pixel thick.
        return size > 0 ? size : 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // Vertical lines span the list's width inside its padding, not the child's own width.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just under the child's bottom margin. Adding translationY keeps the
            // line moving with the item whenever it is translated.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + getDividerSize());
            mDivider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Same rule turned sideways: the line starts right of the child's right margin and
            // follows its translationX.
            int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            mDivider.setBounds(left, top, left + getDividerSize(), bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Every item, the last one included, gets the gap at its bottom (or right side),
            // matching the one line drawn per child in onDraw.
            outRect.set(0, 0, 0, getDividerSize());
        } else {
            outRect.set(0, 0, getDividerSize(), 0);
        }
    }
}
