/*
 * Has no fields, so receivers can react only to its type.
 */
package com.dalrania.kaibei.eventbus;

public class RefresCarListEventBus {


    public RefresCarListEventBus() {
    }
}
