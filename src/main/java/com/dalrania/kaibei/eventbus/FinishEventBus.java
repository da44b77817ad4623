/*
 * Has no state, and an instance signals by its type alone.
 */
package com.dalrania.kaibei.eventbus;

public class FinishEventBus {

    public FinishEventBus() {
    }
}
