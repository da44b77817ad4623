/*
 * Pairs one maintenance service entry from AllMaintenanceServices with an Android View, on top of
 * BaseBean. Both references are stored as given and can be replaced through setters.
 */
package com.dalrania.kaibei.model.Resp.services;

import android.view.View;

import com.dalrania.kaibei.model.Resp.BaseBean;

public class ServicesIntroduceModel extends BaseBean{
    private AllMaintenanceServices.DataEntity .PageDataEntity entity;
    /**
     * Package-private, unlike entity, so same-package code can reassign it without calling
     * setView.
     */
    View         view;

    public ServicesIntroduceModel(AllMaintenanceServices.DataEntity .PageDataEntity entity, View view) {
        this.entity = entity;
        this.view = view;
    }

    public AllMaintenanceServices.DataEntity .PageDataEntity getEntity() {
        return entity;
    }

    public View getView() {
        return view;
    }

    public void setEntity(AllMaintenanceServices.DataEntity .PageDataEntity entity) {
        this.entity = entity;
    }

    public void setView(View view) {
        this.view = view;
    }
}
