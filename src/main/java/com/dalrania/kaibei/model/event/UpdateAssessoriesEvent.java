/*
 * Carries a checked accessory product that can be supplied through setCheckedProduct after
 * construction. Until that call, getCheckedProduct returns null.
 */
package com.dalrania.kaibei.model.event;

import com.dalrania.kaibei.model.Resp.AccessoriesModel;

public class UpdateAssessoriesEvent {

    public AccessoriesModel.DataEntity getCheckedProduct() {
        return checkedProduct;
    }

    public void setCheckedProduct(AccessoriesModel.DataEntity checkedProduct) {
        this.checkedProduct = checkedProduct;
    }

    private AccessoriesModel.DataEntity checkedProduct;
    public UpdateAssessoriesEvent() {
        this.checkedProduct = checkedProduct;
    }
}
