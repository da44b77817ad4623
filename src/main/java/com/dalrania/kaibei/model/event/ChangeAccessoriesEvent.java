/*
 * Carries the picked accessory entry as an AccessoriesModel.DataEntity. The entry can still be
 * replaced through setEntity after the event is built, and null is stored without checks.
 */
package com.dalrania.kaibei.model.event;

import com.dalrania.kaibei.model.Resp.AccessoriesModel;

/**
 * 用户改变配件
 */
public class ChangeAccessoriesEvent {

    public AccessoriesModel.DataEntity getEntity() {
        return entity;
    }

    public void setEntity(AccessoriesModel.DataEntity entity) {
        this.entity = entity;
    }

    private AccessoriesModel.DataEntity entity;

    public ChangeAccessoriesEvent(AccessoriesModel.DataEntity entity) {
        this.entity = entity;
    }


}
