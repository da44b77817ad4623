/*
 * Builds one centred Toast whose view is a fixed square TextView. show replaces the text and shows
 * that same Toast again, so repeated calls reuse a single Toast and its view.
 */
package com.dalrania.kaibei.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 点击字母索引时在屏幕中央显示所选字母。一个实例可反复 show，每次替换显示的字母。
 */
public class FirstLetterToast {

    private Toast mToast;
    private TextView mTvLetter;

    public FirstLetterToast(Context context) {
        // 80dp converted to pixels, e.g. 240 px at density 3.0. Width and height both use it, so
        // the box is square.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        mTvLetter = new TextView(context);
        mTvLetter.setWidth(size);
        mTvLetter.setHeight(size);
        mTvLetter.setGravity(Gravity.CENTER);
        mTvLetter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        mTvLetter.setTextColor(Color.WHITE);
        // Semi-transparent black background behind the white letter.
        mTvLetter.setBackgroundColor(Color.parseColor("#99000000"));

        mToast = new Toast(context);
        mToast.setView(mTvLetter);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
    }

    /**
     * 显示字母，例如 "B"。
     */
    public void show(String letter) {
        mTvLetter.setText(letter);
        mToast.show();
    }
}
