/*
 * Carries the default-car list from a login reply. The final field fixes which list is held, but
 * getModel returns that same list object, so changes to it are seen by every holder.
 */
package com.dalrania.kaibei.model.event;

import com.dalrania.kaibei.model.Resp.user.UserLoginModel;

import java.util.List;

public class OnOrderPathLoginSuccessEvent {

    private final List<UserLoginModel.DataEntity.UserDefaultCarListEntity> model;

    public List<UserLoginModel.DataEntity.UserDefaultCarListEntity> getModel() {
        return model;
    }

    public OnOrderPathLoginSuccessEvent(List<UserLoginModel.DataEntity.UserDefaultCarListEntity> model) {
        this.model = model;
    }
}
