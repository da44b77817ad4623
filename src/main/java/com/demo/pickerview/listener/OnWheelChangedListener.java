package com.demo.pickerview.listener;

import com.demo.pickerview.view.WheelView;

/**
 * Called with the previously and currently selected item indices of the given wheel.
 */
public interface OnWheelChangedListener {
    /**
     * 每当当前项更改(现在选择)时调用。
     *
     * @param wheel  操纵转轮
     * @param oldValue 以前选择的项目的索引
     * @param newValue 当前选择的项目的索引
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
