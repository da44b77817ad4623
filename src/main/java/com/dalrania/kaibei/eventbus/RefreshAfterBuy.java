/*
 * A stateless object, and only its class tells it apart.
 */
package com.dalrania.kaibei.eventbus;

public class RefreshAfterBuy {


    public RefreshAfterBuy() {
    }
}
