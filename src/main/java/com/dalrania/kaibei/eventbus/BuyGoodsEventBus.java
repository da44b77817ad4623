/*
 * Holds one mutable enabled flag, which is false after construction until setEnabled changes it.
 */
package com.dalrania.kaibei.eventbus;

public class BuyGoodsEventBus {

    public void setEnabled(boolean enabled) {
        Enabled = enabled;
    }

    private boolean Enabled;

    public BuyGoodsEventBus() {

    }

    public boolean isEnabled() {
        return Enabled;
    }
}
