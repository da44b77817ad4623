/*
 * Fixes the index bar's entries to two Chinese labels followed by A–Z, 28 items in all. They are
 * handed to SildeBar.setList once, at construction.
 */
package com.dalrania.kaibei.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Arrays;

/**
 * 城市列表右侧的字母索引条：定位、热门和 A-Z。按下或滑过某一项时回调该项，并在浮层里显示它；
 * 手指抬起后浮层隐藏（见 SildeBar）。
 */
public class SideLetterBar extends SildeBar {

    /**
     * Indices 0 and 1 are the two multi-character labels; the letters begin at index 2.
     */
    private static final String[] LETTERS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setList(Arrays.asList(LETTERS));
    }
}
