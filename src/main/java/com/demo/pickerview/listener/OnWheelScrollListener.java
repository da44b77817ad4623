package com.demo.pickerview.listener;

import com.demo.pickerview.view.WheelView;

/**
 * 由用户注册的滚动监听器。
 */
public interface OnWheelScrollListener {
    /**
     * 滚动开始通知。
     * @param wheel the wheel view
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 滚动结束通知。滚停止时调用
     * @param wheel the wheel view
     */
    void onScrollingFinished(WheelView wheel);
}
