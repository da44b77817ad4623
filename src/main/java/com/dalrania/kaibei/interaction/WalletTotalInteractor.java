/*
 * Wallet summary and coupon list for a user whose id is passed as a String, with results delivered
 * through OnFinishedListener.
 */
package com.dalrania.kaibei.interaction;

import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.user.UserCouponListModel;
import com.dalrania.kaibei.model.Resp.user.WalletTotalModel;

public interface WalletTotalInteractor {


    void getWalletTotalInfos(String userId, OnFinishedListener<WalletTotalModel> listener);

    void getUserCouponList(String userId, OnFinishedListener<UserCouponListModel> listener);

}
