/*
 * Loads the user's security level for the settings screen, and separately fetches update info for
 * it. requestNetData shows the success view before the request, so the screen is visible before
 * the level arrives. The level then reaches the view through bindDataToView. getUpdateInfo skips
 * that bind path and calls the settings activity directly, so the view passed in must be a
 * SettingActivity.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.SecurityBean;
import com.dalrania.kaibei.bean.UpdateVerson;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.SettingActivity;
import com.dalrania.kaibei.utils.TokenUtils;

public class SettingPresenter extends BasePresenterIml<SecurityBean> {
    public SettingPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        showSuccessView();
        Net.getUserApiIml().getSecurityLv(TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<SecurityBean>(baseView) {
            @Override
            public void onNext(SecurityBean netBean) {
                bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // showErrorStateView is empty in this class, so a failed request leaves the
                // already shown success view in place.
                showErrorStateView();
            }
        }));
    }

    /**
     * 获取更新数据
     */
    public void getUpdateInfo() {
        // The "1" argument goes to the update endpoint as is. The result is handed straight to
        // updateVersion with no status check.
        Net.getUserApiIml().getUpdateInfo("1", new NetSubscriber<>(new SubscriberListener<UpdateVerson>(baseView) {
            @Override
            public void onNext(UpdateVerson updateVerson) {
                ((SettingActivity) baseView).updateVersion(updateVerson);
            }
        }));
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {
    }
}
