/*
 * ImageView that measures normally and then replaces its measured height with its measured width.
 * The result is always square, sized by the width the parent allowed.
 */
package com.dalrania.kaibei.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 正方形 ImageView：高度总是等于测得的宽度，网格中的 logo 因此大小一致。
 */
public class SquareImageView extends ImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
