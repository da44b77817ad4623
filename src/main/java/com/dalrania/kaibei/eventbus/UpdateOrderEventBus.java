/*
 * Has no fields, so its class is all it conveys.
 */
package com.dalrania.kaibei.eventbus;

public class UpdateOrderEventBus {

    public UpdateOrderEventBus() {
    }
}
