package com.demo.pickerview.listener;

import com.demo.pickerview.view.WheelView;

/**
 * 轮子点击由用户注册的监听器。
 */
public interface OnWheelClickedListener {
    /**
     * 某个项目的单击调用。
     * 
     * @param wheel the wheel view whose state has changed
     * @param itemIndex 被点击的项目的索引
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
