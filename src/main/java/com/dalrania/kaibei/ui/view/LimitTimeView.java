/*
 * Horizontal row of five TextViews built in code: hour box, colon, minute box, colon, second box.
 * The constructor adds them in that order and starts all three boxes at "00". Callers push new
 * values through setHMS. Only the three box views are kept as fields; the colons never change
 * after creation.
 */
package com.dalrania.kaibei.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 限时抢购倒计时：时、分、秒三个格子，中间用冒号隔开，例如 01:02:05。
 */
public class LimitTimeView extends LinearLayout {

    private TextView mTvHour;
    private TextView mTvMinute;
    private TextView mTvSecond;

    public LimitTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The order of these add calls is the left-to-right order on screen.
        mTvHour = addTimeText(context);
        addColon(context);
        mTvMinute = addTimeText(context);
        addColon(context);
        mTvSecond = addTimeText(context);
        // Shows 00:00:00 until setHMS is first called.
        setHMS(new String[]{"00", "00", "00"});
    }

    /**
     * 设置时、分、秒，顺序与 TimeUtils.secHourTime(...).split(":") 的结果相同，例如
     * {"01", "02", "05"}。
     */
    public void setHMS(String[] hms) {
        // Needs an array of at least three entries: index 0 is hours, 1 is minutes, 2 is seconds.
        // The strings are shown as given, so "1" shows as "1", not "01".
        mTvHour.setText(hms[0]);
        mTvMinute.setText(hms[1]);
        mTvSecond.setText(hms[2]);
    }

    private TextView addTimeText(Context context) {
        TextView tv = new TextView(context);
        // 3dp of horizontal padding, e.g. 9 px at density 3.0. Vertical padding stays 0, so the
        // box height follows the text.
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        tv.setPadding(padding, 0, padding, 0);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(Color.parseColor("#333333"));
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private void addColon(Context context) {
        TextView tv = new TextView(context);
        tv.setText(":");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setTextColor(Color.parseColor("#333333"));
        // Each colon gets 2dp on each side, slightly narrower than the boxes' 3dp.
        int padding = (int) (2 * getResources().getDisplayMetrics().density);
        tv.setPadding(padding, 0, padding, 0);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
