/*
 * Bundles a payment outcome from up to two of three values: message, result and type. Each
 * constructor sets only its own pair or single value, so the rest keep their defaults of 0 or
 * false.
 */
package com.dalrania.kaibei.model.event;

public class PayEvent {
    private int message;
    private boolean result;
    private int type;

    public PayEvent(boolean result, int type) {
        this.result = result;
        this.type = type;
    }

    public PayEvent(int message, int type) {
        this.message = message;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public PayEvent(int message, boolean result) {
        this.message = message;
        this.result = result;
    }

    public PayEvent(int message) {
        this.message = message;

    }

    public int getMessage() {
        return message;
    }

    public boolean isResult() {
        return result;
    }
}
