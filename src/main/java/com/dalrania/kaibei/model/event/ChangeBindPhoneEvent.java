/*
 * Passes a message and a result flag straight to BaseEvent and adds nothing of its own.
 */
package com.dalrania.kaibei.model.event;

public class ChangeBindPhoneEvent extends BaseEvent {
    public ChangeBindPhoneEvent(String message, boolean result) {
        super(message, result);
    }
}
