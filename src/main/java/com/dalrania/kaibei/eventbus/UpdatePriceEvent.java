/*
 * Carries no fields, so receivers learn that the price changed only from the event's type.
 */
package com.dalrania.kaibei.eventbus;

/**
 * 购物车价格更新，事件本身不带数据
 */
public class UpdatePriceEvent {

    public UpdatePriceEvent() {
    }
}
