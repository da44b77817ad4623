/*
 * An empty instance whose class alone carries the meaning.
 */
package com.dalrania.kaibei.eventbus;

public class UpDateShopCarEventBus {

    public UpDateShopCarEventBus() {

    }
}
