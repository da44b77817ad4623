/*
 * Presenter for the user screen that chooses between the logged-in and logged-out layouts on
 * resume. When the view reports a login, it shows the locally stored account at once and then asks
 * the interactor for wallet totals. It passes itself as the listener, so the reply lands in
 * onGetWalletInfoComplete and is pushed to the view.
 */
package com.dalrania.kaibei.presenter.impl;

import com.dalrania.kaibei.interaction.UserInfoInteractor;
import com.dalrania.kaibei.interaction.view.IUserView;
import com.dalrania.kaibei.listener.OnUserInfoRequestFinishedListener;
import com.dalrania.kaibei.model.Resp.user.UserInfoModel;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.Resp.user.WalletTotalModel;
import com.dalrania.kaibei.presenter.BasePresenter;

import javax.inject.Inject;

public class BasePresenterImpl implements BasePresenter, OnUserInfoRequestFinishedListener<UserInfoModel> {

    private final IUserView IUserView;
    private final UserInfoInteractor userInfoInteractor;


    /**
     * Constructs a BasePresenterImpl object with the view and the interactor.
     *
     * @param IUserView         the view of this presenter
     * @param userInfoInteractor the interactor that request and get data
     */
    @Inject
    public BasePresenterImpl(IUserView IUserView, UserInfoInteractor userInfoInteractor) {
        this.IUserView = IUserView;
        this.userInfoInteractor = userInfoInteractor;
    }

    @Override
    public void onResume() {
        if (IUserView.isLogin()) {
            // Local account data is drawn before the network request, so the screen is filled
            // while the wallet totals are pending; its user id keys that request.
            UserLoginModel.DataEntity localAccountInfos = IUserView.getLocalAccountInfos();
            IUserView.inflateUserInfo(localAccountInfos);
            IUserView.renderLoginLayout();
            userInfoInteractor.getWalletInfos(localAccountInfos.getUserId(), this);
        } else {
            IUserView.renderNonLoginLayout();
        }

    }

    @Override
    public void onFinished(UserInfoModel items) {

    }

    @Override
    public void onGetWalletInfoComplete(WalletTotalModel model) {
        IUserView.inflateWalletInfo(model);
    }


}
