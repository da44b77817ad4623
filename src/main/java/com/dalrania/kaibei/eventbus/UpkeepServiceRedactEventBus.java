/*
 * Stateless, so it carries nothing but its class.
 */
package com.dalrania.kaibei.eventbus;

public class UpkeepServiceRedactEventBus {

    public UpkeepServiceRedactEventBus() {
    }
}
