/*
 * TextView that counts down 60 seconds in one-second ticks with a CountDownTimer and stays
 * disabled while counting. It holds at most one timer: startTime stops any running one first, and
 * stopTime cancels it. cancleTime also restores the initial text and the enabled state.
 */
package com.dalrania.kaibei.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 获取验证码按钮。startTime() 开始 60 秒倒计时，期间显示剩余秒数（如 "59s"）且不可用；
 * 倒计时结束后恢复可用并显示“重新获取”。
 */
public class TimeTextView extends TextView {

    private static final long COUNT_DOWN_MILLIS = 60 * 1000;
    private static final String TEXT_GET_CODE = "获取验证码";
    private static final String TEXT_GET_AGAIN = "重新获取";

    private CountDownTimer mCountDownTimer;

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text given in the layout XML is kept; the default text applies only when none was set.
        if (TextUtils.isEmpty(getText())) {
            setText(TEXT_GET_CODE);
        }
    }

    /**
     * 开始倒计时。已在倒计时时从 60 秒重新开始。
     */
    public void startTime() {
        stopTime();
        setEnabled(false);
        mCountDownTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 59,400 ms shows "59s".
                setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Cleared so that a later stopTime does not try to cancel a timer that has already
                // finished.
                mCountDownTimer = null;
                setEnabled(true);
                setText(TEXT_GET_AGAIN);
            }
        }.start();
    }

    /**
     * 停止倒计时，文字和可用状态保持不变。
     */
    public void stopTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * 取消倒计时并恢复初始状态：可用，显示“获取验证码”。
     */
    public void cancleTime() {
        stopTime();
        setEnabled(true);
        setText(TEXT_GET_CODE);
    }
}
