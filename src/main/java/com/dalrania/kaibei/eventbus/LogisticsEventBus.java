/*
 * Pairs a name with an express id. The constructor sets both, and the setters can replace either
 * one later.
 */
package com.dalrania.kaibei.eventbus;

public class LogisticsEventBus {


    private String eName;
    private String expressId;

    public LogisticsEventBus(String eName, String expressId) {
        this.eName = eName;
        this.expressId = expressId;
    }

    /**
     * The accessors keep the field's eName spelling, so the getter is geteName rather than
     * getEName.
     */
    public String geteName() {
        return eName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }
}
