/*
 * Settings screen that shows the security level and the installed version. Taps open the privacy
 * or about web pages, account management or login, an update check, or logout. Login state lives
 * under the Hawk key "user_token", where "0" means logged out; logout writes "0" back and blanks
 * the cached car entries. getPresenter creates the SettingPresenter that onViewClicked later uses
 * for the update request. bindDataToView renders a SecurityBean, and updateVersion renders an
 * UpdateVerson as a popup when the server's version code is newer.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.UpdateService;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.SecurityBean;
import com.dalrania.kaibei.bean.UpdateVerson;
import com.dalrania.kaibei.eventbus.FinishEventBus;
import com.dalrania.kaibei.eventbus.UpDateShopCarEventBus;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.ui.presenter.SettingPresenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.CommendUtils;
import com.dalrania.kaibei.utils.PopWindowUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页
 */
public class SettingActivity extends BaseActivity<SecurityBean> {
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.tv_about_us)
    TextView mTvAboutUs;
    @Bind(R.id.tv_app_scoure)
    TextView mTvAppScoure;
    @Bind(R.id.tv_explain)
    TextView mTvExplain;
    @Bind(R.id.tv_exit)
    TextView mTvExit;
    @Bind(R.id.tv_account_admin)
    TextView mTvAccountAdmin;
    @Bind(R.id.tv_lv)
    TextView mTvLv;
    @Bind(R.id.tv_cersion_code)
    TextView mTvCersionCode;

    /**
     * Phone number from the launching intent; null or empty sends account management to login
     * instead of the account page.
     */
    private String phoneNum;
    private SettingPresenter mPresenter;
    /**
     * Last update response, set at the top of updateVersion before the popup is built, because the
     * popup callback and mOnClickListener both read it.
     */
    private UpdateVerson mUpdateVerson;
    /**
     * Assigned only when a newer version is found, so mOnClickListener can only run after that
     * assignment.
     */
    private PopWindowUtils mPopWindowUtils;


    /**
     * Views of the update popup, filled in the getView callback each time the popup is built.
     */
    private LinearLayout mLyUpdate;
    private TextView mTvUpdateInfo;
    private ImageView mIvClose;
    private TextView mTvVersionName;

    /**
     * Handles the two popup views: ly_info starts UpdateService with the download URL under the
     * extra "updateurl", and iv_close posts FinishEventBus only when is_update is 1. finish() only
     * schedules teardown, so the switch below still runs after it.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mPopWindowUtils.showPop(mTvCersionCode);
            finish();
            switch (v.getId()) {
                case R.id.ly_info:
                    Intent intent = new Intent(SettingActivity.this, UpdateService.class);
                    intent.putExtra("updateurl", mUpdateVerson.getData().getUrl());
                    startService(intent);
                    break;
                case R.id.iv_close:
                    if (mUpdateVerson.getData().getIs_update() == 1) {
                        EventBus.getDefault().post(new FinishEventBus());
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        //初始化控件
        mLyTitle.setTitle("设置");
        phoneNum = getIntent().getStringExtra("phone");
        // A missing token defaults to "0", so the exit row is also hidden when no token was ever
        // stored.
        if (Hawk.get("user_token", "0").equals("0")) {
            mTvExit.setVisibility(View.GONE);
        }
        // The label is the fixed prefix followed by the versionName, for example "当前版本V 1.2.0".
        mTvCersionCode.setText("当前版本V " + CommendUtils.getAppVersionName(SettingActivity.this));
    }

    @Override
    public BasePresenter getPresenter() {
        // Kept in mPresenter so onViewClicked can call getUpdateInfo; each call to this method
        // replaces it with a new presenter.
        mPresenter = new SettingPresenter(SettingActivity.this);
        return mPresenter;
    }

    @Override
    public void bindDataToView(SecurityBean securityBean) {
        showSuccessView();
        // null and "0" both show low, as does "1"; "2" shows moderate and "3" shows strong. Any
        // other string leaves the label unchanged, for example "5" keeps whatever text it had.
        if (securityBean.getData() != null && !securityBean.getData().equals("0")) {
            if (securityBean.getData().equals("1")) {
                mTvLv.setText("安全等级：低");
            } else if (securityBean.getData().equals("2")) {
                mTvLv.setText("安全等级：适中");
            } else if (securityBean.getData().equals("3")) {
                mTvLv.setText("安全等级：强");
            }
        } else {
            mTvLv.setText("安全等级：低");
        }
    }


    @OnClick({R.id.tv_explain, R.id.tv_account_admin, R.id.tv_about_us, R.id.rl_version_update, R.id.tv_exit, R.id.tv_app_scoure})
    public void onViewClicked(View view) {
        // One bundle per click; only the web-page and account cases fill it, while the login jumps
        // pass null.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_explain:
                //隐私声明
                bundle.putString("title", "隐私声明");
                bundle.putString("url", "http://m.shop.example/privacy_policy.html");
                jumpActivity(bundle, WebViewActivity.class);
                break;
            case R.id.tv_about_us:
                //关于我们
                bundle.putString("title", "关于我们");
                bundle.putString("url", "http://m.shop.example/about_us.html");
                jumpActivity(bundle, WebViewActivity.class);
                break;
            case R.id.tv_account_admin:
                //账户管理
                if (TextUtils.isEmpty(phoneNum)) {
                    //未登录
                    jumpActivity(null, LoginActivity.class);
                } else {
                    bundle.putString("phone", phoneNum);
                    jumpActivity(bundle, AccountSecurity.class);
                }
                break;
            case R.id.rl_version_update:
                //更新
                mPresenter.getUpdateInfo();
                break;
            case R.id.tv_exit:
                //退出登陆
                Hawk.put("user_token", "0");
                Hawk.put("car_name", "");
                Hawk.put("car_id", "");
                Hawk.put("car_range", 0);
                Hawk.put("car_pic", "");
                Hawk.put("is_sale", "0");
                SettingActivity.this.finish();
                EventBus.getDefault().post(new UpDateShopCarEventBus());
                jumpActivity(null, LoginActivity.class);
                break;
        }
    }


    public void updateVersion(UpdateVerson updateVerson) {
        mUpdateVerson = updateVerson;
        // Compares integer version codes, not names: local 5 against server 6 opens the popup,
        // while an equal or higher local code only shows a toast.
        if (CommendUtils.getAppVersionCode(SettingActivity.this) < updateVerson.getData().getCode()) {
            mPopWindowUtils = PopWindowUtils.getInstance();
            // Builds the popup from pop_update, anchored to the version label; the callback fills
            // in the version name and description and routes both clickable views to
            // mOnClickListener.
            mPopWindowUtils.general(false, SettingActivity.this, new PopWindowUtils.onViewListener() {
                @Override
                public void getView(PopupWindow pop, View view, View focus) {
                    mLyUpdate = (LinearLayout) view.findViewById(R.id.ly_info);
                    mTvUpdateInfo = (TextView) view.findViewById(R.id.tv_info);
                    mIvClose = (ImageView) view.findViewById(R.id.iv_close);
                    mTvVersionName = (TextView) view.findViewById(R.id.tv_version_name);
                    mTvVersionName.setText("V" + mUpdateVerson.getData().getName());
                    mTvUpdateInfo.setText(mUpdateVerson.getData().getDescription());
                    mLyUpdate.setOnClickListener(mOnClickListener);
                    mIvClose.setOnClickListener(mOnClickListener);
                }
            }, mTvCersionCode, R.layout.pop_update, false);
            // The popup is shown centered on screen and uses the version label as its anchor view.
            mPopWindowUtils.showPop(mTvCersionCode, Gravity.CENTER);
        } else {
            // Toast saying the app is already on the latest version.
            ToastUtils.showMsg("当前已是最新版本");
        }
    }

}
