/*
 * Divides the padded width into mTotalStep equal slots and draws a circle at each slot's center, a
 * line between neighbouring circles and the matching title below. mCompletedStep decides the
 * colors: circle i and its title are highlighted when i is below it, and the line after circle i
 * when circle i+1 is. setTotalStep clamps the completed count and requests layout. nextStep only
 * advances the count by one, up to the total.
 */
package com.dalrania.kaibei.ui.widget.stepsview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal step indicator: one circle per step joined by lines, the step title under each
 * circle. Steps already done (one per nextStep call) are drawn in the highlight color.
 */
public class StepView extends View {

    private static final int COLOR_DONE = Color.parseColor("#ff5a00");
    private static final int COLOR_UNDONE = Color.parseColor("#dddddd");
    private static final int COLOR_TEXT = Color.parseColor("#666666");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mStepTitles = new ArrayList<>();
    /**
     * Zero or less draws nothing.
     */
    private int mTotalStep;
    /**
     * Number of steps done, 0 before the first nextStep.
     */
    private int mCompletedStep;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(dp(2));
        mTextPaint.setColor(COLOR_TEXT);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setStepTitles(List<String> stepTitles) {
        // Kept by reference. Titles beyond mTotalStep are never drawn, and steps past the end of
        // the list get no title.
        mStepTitles = stepTitles == null ? new ArrayList<String>() : stepTitles;
        invalidate();
    }

    public void setTotalStep(int totalStep) {
        mTotalStep = totalStep;
        // Keeps the completed count from exceeding a smaller new total.
        if (mCompletedStep > totalStep) {
            mCompletedStep = totalStep;
        }
        requestLayout();
        invalidate();
    }

    /**
     * 进入下一步；已到最后一步时不再变化
     */
    public void nextStep() {
        if (mCompletedStep < mTotalStep) {
            mCompletedStep++;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // A 16 dp circle diameter, an 8 dp gap, then one line of text height, plus vertical
        // padding.
        int desiredHeight = getPaddingTop() + getPaddingBottom() + dp(16) + dp(8)
                + (int) Math.ceil(fm.descent - fm.ascent);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTotalStep <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // For example, 400 px of content and 4 steps give 100 px slots, with circle centers at 50,
        // 150, 250 and 350 px past the left padding.
        float slot = width / mTotalStep;
        float radius = dp(8);
        float cy = getPaddingTop() + radius;

        // lines between the circles
        for (int i = 0; i < mTotalStep - 1; i++) {
            // Lines start and end one radius from the circle centers, so they meet the circle
            // edges instead of crossing them.
            float startX = getPaddingLeft() + slot * i + slot / 2 + radius;
            float endX = getPaddingLeft() + slot * (i + 1) + slot / 2 - radius;
            mPaint.setColor(i + 1 < mCompletedStep ? COLOR_DONE : COLOR_UNDONE);
            canvas.drawLine(startX, cy, endX, cy, mPaint);
        }

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // ascent is negative, so this places the top of the text 8 dp below the bottom of the
        // circles.
        float textBaseline = cy + radius + dp(8) - fm.ascent;
        for (int i = 0; i < mTotalStep; i++) {
            float cx = getPaddingLeft() + slot * i + slot / 2;
            mPaint.setColor(i < mCompletedStep ? COLOR_DONE : COLOR_UNDONE);
            canvas.drawCircle(cx, cy, radius, mPaint);
            if (i < mStepTitles.size()) {
                mTextPaint.setColor(i < mCompletedStep ? COLOR_DONE : COLOR_TEXT);
                canvas.drawText(mStepTitles.get(i), cx, textBaseline, mTextPaint);
            }
        }
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
}
