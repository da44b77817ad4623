/*
 * Carries one chosen address page entry, fixed at construction by a final field and exposed only
 * through getEntity.
 */
package com.dalrania.kaibei.model.event;

import com.dalrania.kaibei.model.AddressListModel;

public class SelectAddressEvent {

    private final AddressListModel.DataEntity.PageDataEntity entity;

    public AddressListModel.DataEntity.PageDataEntity getEntity() {
        return entity;
    }

    public SelectAddressEvent(AddressListModel.DataEntity.PageDataEntity entity) {
        this.entity = entity;
    }
}
