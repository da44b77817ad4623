/*
 * Wraps a list of UserCouponListModel.DataEntity entries beside the code and message fields
 * inherited from BaseBean.
 */
package com.dalrania.kaibei.model.Resp;

import com.dalrania.kaibei.model.Resp.user.UserCouponListModel;

import java.util.List;

public class AbleCouponListModel extends BaseBean {

    public List<UserCouponListModel.DataEntity> data;

    public List<UserCouponListModel.DataEntity> getData() {
        return data;
    }

    public void setData(List<UserCouponListModel.DataEntity> data) {
        this.data = data;
    }

}
