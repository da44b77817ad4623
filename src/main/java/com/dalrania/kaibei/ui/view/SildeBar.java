/*
 * Vertical index bar that splits its height into equal slots, one per entry, and draws each entry
 * centred in its slot. A touch is mapped from its y position to a slot index. On a change of slot,
 * the bar updates mChoose, notifies the listener, updates the optional overlay TextView and
 * redraws the chosen entry in the highlight colour. Lifting or cancelling the touch clears the
 * choice and hides the overlay. The listener and the overlay are both optional and are set
 * independently.
 */
package com.dalrania.kaibei.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表右侧的字母索引条，显示的字母由 setList 给出（如物流公司的首字母）。按下或滑过某个字母时
 * 回调该字母，并在浮层里显示它；手指抬起后浮层隐藏。
 */
public class SildeBar extends View {

    /**
     * The bar keeps its own copy. setList clears and refills it, so later changes to the caller's
     * list do not reach the bar.
     */
    private List<String> mLetters = new ArrayList<>();
    /**
     * 当前按下的字母下标，-1 表示没有。
     */
    private int mChoose = -1;
    private Paint mPaint = new Paint();
    private TextView mOverlay;
    private OnLetterChangedListener mOnLetterChangedListener;

    public SildeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * 替换显示的字母并重绘。
     */
    public void setList(List<String> letters) {
        mLetters.clear();
        mLetters.addAll(letters);
        // Reset so that an index from the old list is not highlighted in the new one.
        mChoose = -1;
        invalidate();
    }

    /**
     * 按下字母时显示该字母的浮层。
     */
    public void setOverlay(TextView overlay) {
        mOverlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        mOnLetterChangedListener = onLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetters.size() == 0) {
            return;
        }
        // For example, a height of 560 px with 28 entries gives 20 px per slot.
        float itemHeight = (float) getHeight() / mLetters.size();
        for (int i = 0; i < mLetters.size(); i++) {
            String letter = mLetters.get(i);
            mPaint.setColor(i == mChoose ? Color.parseColor("#ff5000") : Color.parseColor("#666666"));
            float x = (getWidth() - mPaint.measureText(letter)) / 2;
            // The baseline is the slot top plus half of (slot height + text size), which roughly
            // centres the glyphs. For slot 2 with 20 px slots and 24 px text: 40 + 22 = 62.
            float y = itemHeight * i + (itemHeight + mPaint.getTextSize()) / 2;
            canvas.drawText(letter, x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Uses the same slot mapping as onDraw. y = 45 in a 560 px bar with 28 entries gives 45 /
        // 560 × 28 = 2.25, truncated to 2. Positions above or below the view give indices out of
        // range, which the check below ignores.
        int index = (int) (event.getY() / getHeight() * mLetters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of slot fires the callback, so sliding within one slot does not
                // repeat it.
                if (index != mChoose && index >= 0 && index < mLetters.size()) {
                    mChoose = index;
                    if (mOnLetterChangedListener != null) {
                        mOnLetterChangedListener.onLetterChanged(mLetters.get(index));
                    }
                    if (mOverlay != null) {
                        mOverlay.setVisibility(VISIBLE);
                        mOverlay.setText(mLetters.get(index));
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mOverlay != null) {
                    mOverlay.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        // Every event is consumed, so the bar keeps receiving MOVE and UP after its DOWN.
        return true;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
