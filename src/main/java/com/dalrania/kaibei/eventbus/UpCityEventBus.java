/*
 * Contains nothing beyond its type, and the type is the whole message.
 */
package com.dalrania.kaibei.eventbus;

public class UpCityEventBus {


    public UpCityEventBus() {
    }
}
