/*
 * Carries the bottom-tab index to switch to; it is set in the constructor and never changed
 * afterwards.
 */
package com.dalrania.kaibei.eventbus;

/**
 * 切换首页底部标签：0 首页，1 便民（门店），2 购物车，3 我的
 */
public class MainBroadcastEventBus {

    private int index;

    public MainBroadcastEventBus(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
