/*
 * Message-and-flag pair fixed at construction: getResult() returns the boolean and getMessage()
 * returns the accompanying text.
 */
package com.dalrania.kaibei.model.event;

/**
 * 事件基类: 一条消息和一个结果
 */
public class BaseEvent {

    private String message;
    private boolean result;

    public BaseEvent(String message, boolean result) {
        this.message = message;
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public boolean getResult() {
        return result;
    }
}
