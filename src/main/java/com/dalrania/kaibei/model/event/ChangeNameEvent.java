/*
 * Immutable pair of a name and a success flag. It does not extend BaseEvent, so it never passes a
 * BaseEvent type check.
 */
package com.dalrania.kaibei.model.event;

/**
 * 修改昵称后发出, 带新昵称
 */
public class ChangeNameEvent {

    private String name;
    private boolean result;

    public ChangeNameEvent(String name, boolean result) {
        this.name = name;
        this.result = result;
    }

    public String getName() {
        return name;
    }

    public boolean isResult() {
        return result;
    }
}
