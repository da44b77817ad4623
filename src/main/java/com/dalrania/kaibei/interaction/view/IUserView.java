/*
 * Declares what a user screen must offer: render logged-in or logged-out layouts, show wallet and
 * account data, give the uid, and read or save the local account.
 */
package com.dalrania.kaibei.interaction.view;

import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.Resp.user.WalletTotalModel;

public interface IUserView
{
    boolean isLogin();

    void renderLoginLayout();

    void renderNonLoginLayout();

    long getUid();

    void inflateWalletInfo(WalletTotalModel wmodel);

    void inflateUserInfo(UserLoginModel.DataEntity data);

    UserLoginModel.DataEntity getLocalAccountInfos();

    void save2local(UserLoginModel.DataEntity userinfo);
}
