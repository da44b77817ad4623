/*
 * Carries the selected car entry from UserCarListModel; the final field cannot be reassigned after
 * construction.
 */
package com.dalrania.kaibei.model.event;

import com.dalrania.kaibei.model.Resp.user.UserCarListModel;

public class SelectCarEvent {

    private final UserCarListModel.DataEntity data;

    public UserCarListModel.DataEntity getData() {
        return data;
    }

    public SelectCarEvent(UserCarListModel.DataEntity dataEntity) {
        data =dataEntity;
    }
}
