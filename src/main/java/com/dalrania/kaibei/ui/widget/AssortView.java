/*
 * Vertical index bar drawn as a button. It paints the labels of the list set through
 * invalidateDataSet, or a built-in label set when none is given. Touches are mapped from their y
 * position to a label index. Pressing and sliding highlight the label and report its section
 * header to the listener, and lifting or leaving the range reports an up event. Every touch
 * redraws the bar.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.SectionHeader;

import java.util.List;

public class AssortView extends Button {
    /**
     * Default labels, 27 in all, drawn and hit-tested while no section headers are set.
     */
    private String[] assort = {"热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private OnTouchAssortListener onTouch;
    private List<SectionHeader> mSectionHeaders;
    private boolean isDataRefresh = false;

    public interface OnTouchAssortListener {
        void onTouchAssortUP();

        void onTouchAssortListener(SectionHeader assort);
    }

    private Paint paint = new Paint();
    private int selectIndex = -1;

    public AssortView(Context context) {
        super(context);
    }

    public AssortView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AssortView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTouchAssortListener(
            OnTouchAssortListener onTouch) {
        this.onTouch = onTouch;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // True means no headers are set, so the default labels are drawn.
        isDataRefresh = mSectionHeaders == null;
        int viewHeight = getHeight();
        int viewWidth = getWidth();
        int offset = isDataRefresh ? assort.length + 1 : mSectionHeaders.size() + 1;
        // Rows are height/(count+1) tall and label i has its baseline at the bottom of row i+1;
        // e.g. 560px with 27 default labels gives 20px rows and baselines at 20, 40, … 540.
        int singleHeight = viewHeight / offset;
        int size = isDataRefresh ? assort.length : mSectionHeaders.size();
        for (int i = 0; i < size; i++) {
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setColor(Color.BLACK);
            paint.setTextSize(30);
            // The selected label is drawn white at size 48 and the others black at 30; paint.reset
            // at the end of each pass keeps that style from carrying to the next label.
            if (i == selectIndex) {
                paint.setColor(getResources().getColor(R.color.gray_color));
                paint.setFakeBoldText(true);
                paint.setColor(Color.WHITE);
                paint.setTextSize(48);
            }
            float posX = viewWidth / 2
                    - paint.measureText(isDataRefresh ? assort[i] : mSectionHeaders.get(i).getHeader()) / 2;
            float posY = singleHeight * i + singleHeight;
            canvas.drawText(isDataRefresh ? assort[i] : mSectionHeaders.get(i).getHeader(), posX, posY, paint);
            paint.reset();
        }
    }

    /**
     * Passing null switches back to the default labels.
     */
    public void invalidateDataSet(List<SectionHeader> sectionHeaders) {
        mSectionHeaders = sectionHeaders;
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        boolean useDefault = mSectionHeaders == null;

        final float y = event.getY();
        float moveYRange = y / getHeight();
        // The index is y/height scaled by the label count; e.g. y=300 on a 560px view with 27
        // labels gives (int)(27*0.536) = 14.
        int index = (int) ((useDefault ? assort.length : mSectionHeaders.size()) * moveYRange);
        if (index >= 0 && index < (useDefault ? assort.length : mSectionHeaders.size())) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    selectIndex = index;
                    setBackgroundColor(getResources().getColor(R.color.dark_gray));
                    // A section is reported only when headers are set; with default labels the
                    // listener hears only onTouchAssortUP.
                    if (onTouch != null && mSectionHeaders != null) {
                        onTouch.onTouchAssortListener(mSectionHeaders.get(selectIndex));
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    if (onTouch != null) {
                        onTouch.onTouchAssortUP();
                    }
                    selectIndex = -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (selectIndex != index) {
                        selectIndex = index;
                        if (onTouch != null && mSectionHeaders != null) {
                            onTouch.onTouchAssortListener(mSectionHeaders.get(selectIndex));
                        }
                    }
                    break;
            }
        } else {
            // Touches outside the range clear the selection and report up even on DOWN or MOVE,
            // but restore the transparent background only on UP.
            selectIndex = -1;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
            if (onTouch != null) {
                onTouch.onTouchAssortUP();
            }
        }
        invalidate();
        // super.dispatchTouchEvent is never called, so onTouchEvent and any click listener don't
        // receive these events.
        return true;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
