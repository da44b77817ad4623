/*
 * Carries one shop page entry from ShopListModel. The package-visible field can be swapped through
 * setEntity, so receivers see whatever was set last.
 */
package com.dalrania.kaibei.model.event;

import com.dalrania.kaibei.model.Resp.ShopListModel;

public class ChangeOrderStores {

    public ShopListModel.DataEntity.PageDataEntity getEntity() {
        return entity;
    }

    public void setEntity(ShopListModel.DataEntity.PageDataEntity entity) {
        this.entity = entity;
    }

    ShopListModel.DataEntity.PageDataEntity entity;

    public ChangeOrderStores(ShopListModel.DataEntity.PageDataEntity entity) {
        this.entity = entity;
    }
}
