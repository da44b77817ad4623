/*
 * An immutable pair of a collect flag and an id, both fixed by the constructor and exposed through
 * getters only.
 */
package com.dalrania.kaibei.eventbus;

public class BrandHoemEventBus {

    private boolean isCollect;

    private String collectId;

    public BrandHoemEventBus(boolean collect, String id) {
        this.isCollect = collect;
        this.collectId = id;
    }

    public boolean getCollect() {
        return isCollect;
    }

    public String getCollectId() {
        return collectId;
    }
}
