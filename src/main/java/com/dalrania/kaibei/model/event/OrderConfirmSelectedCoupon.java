/*
 * Carries the coupon chosen at order confirmation as a UserCouponListModel.DataEntity. setEntity
 * can replace it later, and a null entity is stored without checks.
 */
package com.dalrania.kaibei.model.event;

import com.dalrania.kaibei.model.Resp.user.UserCouponListModel;

public class OrderConfirmSelectedCoupon {

    private UserCouponListModel.DataEntity entity;
    public OrderConfirmSelectedCoupon(UserCouponListModel.DataEntity entity) {
        this.entity = entity;
    }

    public UserCouponListModel.DataEntity getEntity() {
        return entity;
    }

    public void setEntity(UserCouponListModel.DataEntity entity) {
        this.entity = entity;
    }
}
