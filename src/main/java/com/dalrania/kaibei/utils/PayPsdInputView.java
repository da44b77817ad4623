/*
 * Turns an EditText into a six-cell numeric password box. The real text is kept but drawn
 * transparent, and onDraw paints a bordered grid with one filled dot per typed digit. Input type,
 * a length filter and a caret pinned to the end keep the text a run of at most six digits that
 * changes only at its end. onTextChanged redraws on each edit and hands all six digits to the
 * listener once the text grows to full length.
 */
package com.dalrania.kaibei.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * 支付密码输入框：6 个方格，每输入一位显示一个圆点，输满 6 位回调 onEqual。
 */
public class PayPsdInputView extends AppCompatEditText {

    private static final int MAX_COUNT = 6;

    private Paint mBorderPaint;
    private Paint mDividerPaint;
    private Paint mDotPaint;
    private RectF mRect = new RectF();
    private onPasswordListener mListener;

    /**
     * 密码输满时回调，psd 为输入的密码
     */
    public interface onPasswordListener {
        void onEqual(String psd);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Border and dividers are one density-independent pixel wide, e.g. 3 px at density 3.
        float density = getResources().getDisplayMetrics().density;
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.parseColor("#999999"));
        // Dividers start as a copy of the border paint, so they share its colour, style and width.
        mDividerPaint = new Paint(mBorderPaint);
        mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(Color.BLACK);

        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Input stops at six characters, so the text can never grow past the length that triggers
        // onEqual.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        // 文字本身不画，只画圆点
        setTextColor(Color.TRANSPARENT);
        setLongClickable(false);
    }

    public void setListener(onPasswordListener listener) {
        mListener = listener;
    }

    /**
     * 当前输入的密码
     */
    public String getPasswordString() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Fires only when the edit made the text longer and it now has exactly six characters, so
        // deletions and same-length replacements do not report again.
        if (mListener != null && text != null && text.length() == MAX_COUNT && lengthAfter > lengthBefore) {
            mListener.onEqual(text.toString());
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 光标始终在末尾
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            // With the caret back at the end, new digits append and deletes remove the last dot,
            // matching the left-to-right drawing.
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // Insetting by half the stroke keeps the whole border line inside the view bounds.
        float half = mBorderPaint.getStrokeWidth() / 2;
        mRect.set(half, half, width - half, height - half);
        canvas.drawRect(mRect, mBorderPaint);
        // Example: width 600 and height 90 give cells of 100, dividers at x 100 to 500, dot radius
        // 15 and dot centres at x 50, 150 and so on.
        float cell = width / MAX_COUNT;
        for (int i = 1; i < MAX_COUNT; i++) {
            canvas.drawLine(cell * i, 0, cell * i, height, mDividerPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        float radius = Math.min(cell, height) / 6;
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(cell * i + cell / 2, height / 2, radius, mDotPaint);
        }
    }
}
