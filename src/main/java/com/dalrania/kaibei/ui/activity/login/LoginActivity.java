/*
 * Runs a login screen that offers phone plus SMS code, phone plus password, or authorization
 * through the QQ, WEIXIN and SINA platforms. Clicks reach onViewClicked, which checks the input
 * and calls the UserPersenter. Server answers come back through bindDataToView, or through
 * loginThreeSuccess for third-party results. A successful login stores the token under
 * "user_token" with Hawk and then requests user info. When that info arrives, profile values are
 * stored, the screen closes and update events are posted. loginType and mPhone carry state from
 * the click path to the response path.
 */
package com.dalrania.kaibei.ui.activity.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.UserInfoBean;
import com.dalrania.kaibei.bean.VerficodeLoginBean;
import com.dalrania.kaibei.eventbus.MainBroadcastEventBus;
import com.dalrania.kaibei.eventbus.UpDateShopCarEventBus;
import com.dalrania.kaibei.App;
import com.dalrania.kaibei.ui.activity.BindingPhoneActivity;
import com.dalrania.kaibei.ui.activity.WebViewActivity;
import com.dalrania.kaibei.ui.presenter.userPresenter.UserPersenter;
import com.dalrania.kaibei.ui.view.TimeTextView;
import com.dalrania.kaibei.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<NetBean> {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_verfication_login)
    TextView mTvVerficationLogin;
    @Bind(R.id.tv_pwd_login)
    TextView mTvPwdLogin;
    @Bind(R.id.et_phone_num)
    EditText mEtPhoneNum;
    @Bind(R.id.et_verfication_code)
    EditText mEtVerficationCode;
    @Bind(R.id.tv_take_time)
    TimeTextView mTvTakeTime;
    @Bind(R.id.ly_verfication)
    LinearLayout mLyVerfication;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @Bind(R.id.ly_pwd)
    LinearLayout mLyPwd;
    @Bind(R.id.tv_explain)
    TextView mTvExplain;
    @Bind(R.id.tv_login)
    TextView mTvLogin;
    @Bind(R.id.tv_agreement)
    TextView mTvAgreement;
    @Bind(R.id.ly_wx)
    LinearLayout mLyWx;
    @Bind(R.id.ly_qq)
    LinearLayout mLyQq;
    @Bind(R.id.ly_wb)
    LinearLayout mLyWb;
    @Bind(R.id.ll_third_login)
    LinearLayout mLlThirdLogin;
    /**
     * Set only by getPhomeNum. It is then read by the code request, both login calls and the push
     * binding check in bindDataToView.
     */
    private String mPhone;
    private String mVerfiCode;
    private String mPwd;
    /**
     * 0 验证码登录，1 密码登录
     */
    private int loginType;
    /**
     * Assigned in getPresenter. Every click path and response handler dereferences it, so it must
     * exist before the user can interact.
     */
    private UserPersenter mPersenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        super.initView();
        mIvPwdTip.setVisibility(View.INVISIBLE);
        mLyPwd.setVisibility(View.GONE);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(mTvAgreement.getText());
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.master_color));
        // Colors the agreement text from character offset 7 to its end. For example, a
        // 20-character text gets characters 7 through 19 in master_color. A text shorter than 7
        // characters would make setSpan throw.
        stringBuilder.setSpan(span, 7, mTvAgreement.getText().toString().length(), 0);
        mTvAgreement.setText(stringBuilder);

    }

    @Override
    public BasePresenter getPresenter() {
        mPersenter = new UserPersenter(this);
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean o) {
        if (o instanceof VerficodeLoginBean) {
            if (((VerficodeLoginBean) o).getStatus() == 200) {
                Hawk.put("user_token", ((VerficodeLoginBean) o).getData());
                mPersenter.getUserInfo();
            } else {
                ToastUtils.showMsg(o.getMsg());
            }
        } else if (o instanceof UserInfoBean) {
            // is_sale is written only when both the data and the flag are non-null, so an earlier
            // stored value survives a response without it.
            if (((UserInfoBean) o).getData() != null && ((UserInfoBean) o).getData().getIsSale() != null) {
                Hawk.put("is_sale", ((UserInfoBean) o).getData().getIsSale());
            }

            if (((UserInfoBean) o).getData() != null) {
                Hawk.put("phone", ((UserInfoBean) o).getData().getPhone());
                // After a password login, the push account is bound to the phone the server
                // returned for the logged-in user.
                if (loginType == 1 && mPhone != null && mPhone.equals(((UserInfoBean) o).getData().getPhone())) {
                    App.getInstance().pushService.bindAccount(mPhone, new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {

                        }

                        @Override
                        public void onFailed(String s, String s1) {

                        }
                    });
                }
            }
            // Runs even when the user info data is null. In that case no phone is stored, but the
            // screen still closes and the events are still posted.
            finish();
            // These events go out after finish has been requested, so other screens refresh their
            // cart and main state for the logged-in user.
            EventBus.getDefault().post(new UpDateShopCarEventBus());
            EventBus.getDefault().post(new MainBroadcastEventBus(0));
            Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
        }

    }

    @OnClick({R.id.tv_take_time, R.id.tv_login, R.id.iv_back, R.id.tv_verfication_login, R.id.tv_pwd_login, R.id.tv_forget_pwd, R.id.tv_agreement,
            R.id.ly_wx, R.id.ly_qq, R.id.ly_wb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_take_time:
                // The countdown starts and the code is requested only when the phone number passes
                // validation, so an invalid number leaves the timer idle.
                if (getPhomeNum()) {
                    mTvTakeTime.startTime();
                    mPersenter.getVerfiCode(mPhone, "1");
                }
                break;
            case R.id.tv_login:
                loginInfoVerfi();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_verfication_login:
                onclickVerfication();
                // loginType is changed only after the layout switch. loginInfoVerfi reads it to
                // choose which fields to validate.
                loginType = 0;
                break;
            case R.id.tv_pwd_login:
                // Stops and cancels any running code countdown before the password layout is
                // shown.
                mTvTakeTime.stopTime();
                mTvTakeTime.cancleTime();
                onclickPwd();
                loginType = 1;
                break;
            case R.id.tv_forget_pwd:
                jumpActivity(null, ForgetActivity.class);
                break;
            case R.id.tv_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("title", "开呗养车用户协议");
                bundle.putString("url", "http://m.agreement.example/user_agreement.html");
                jumpActivity(bundle, WebViewActivity.class);
                break;
            case R.id.ly_wx://微信
                loginThree(SHARE_MEDIA.WEIXIN);

                break;

            case R.id.ly_qq://qq
                loginThree(SHARE_MEDIA.QQ);

                break;
            case R.id.ly_wb://微博
                loginThree(SHARE_MEDIA.SINA);

                break;
        }
    }

    /**
     * Tip images that mark which login mode is active. onclickVerfication and onclickPwd toggle
     * them between VISIBLE and INVISIBLE, so the space they take stays reserved.
     */
    @Bind(R.id.iv_verfication_tip)
    ImageView mIvVerficationTip;
    @Bind(R.id.iv_pwd_tip)
    ImageView mIvPwdTip;

    /**
     * Shows the code row and the explanation text and hides the password row. onclickPwd applies
     * the exact inverse of these visibilities.
     */
    private void onclickVerfication() {
        mIvVerficationTip.setVisibility(View.VISIBLE);
        mIvPwdTip.setVisibility(View.INVISIBLE);
        mLyPwd.setVisibility(View.GONE);
        mTvExplain.setVisibility(View.VISIBLE);
        mLyVerfication.setVisibility(View.VISIBLE);

    }

    private void onclickPwd() {
        mIvVerficationTip.setVisibility(View.INVISIBLE);
        mIvPwdTip.setVisibility(View.VISIBLE);
        mLyPwd.setVisibility(View.VISIBLE);
        mTvExplain.setVisibility(View.GONE);
        mLyVerfication.setVisibility(View.GONE);
    }

    /**
     * Receives the platform's authorization result. On success it forwards the openid, avatar and
     * name to thirdLogin with a platform code of "1" for QQ or "2" for WEIXIN.
     */
    UMAuthListener mAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // QQ supplies the name under "name", while WEIXIN supplies it under "screen_name". Any
            // other platform, including SINA, makes no thirdLogin call.
            if (platform == SHARE_MEDIA.QQ) {
                mPersenter.thirdLogin(data.get("openid"), "1", data.get("profile_image_url"), data.get("name"));

            } else if (platform == SHARE_MEDIA.WEIXIN) {

                mPersenter.thirdLogin(data.get("openid"), "2", data.get("profile_image_url"), data.get("screen_name"));

            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };

    /**
     * 第三方登录
     *
     * @param shareMedia
     */
    public void loginThree(SHARE_MEDIA shareMedia) {

        // Requests profile info from the chosen platform and requires authorization first. The
        // result is delivered to mAuthListener.
        UMShareAPI mShareAPI = UMShareAPI.get(this);
        // On API 23 and above the authorization requirement is set through a UMShareConfig on this
        // instance. Below that it is set through the static Config flag.
        if (Build.VERSION.SDK_INT >= 23) {
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(true);
            mShareAPI.setShareConfig(config);
        } else {
            Config.isNeedAuth = true;
        }
        mShareAPI.getPlatformInfo(this, shareMedia, mAuthListener);

    }

    /**
     * Reads and trims the phone field into mPhone as a side effect. It returns true only for a
     * non-empty value of exactly 11 characters and otherwise shows a toast.
     */
    private boolean getPhomeNum() {
        mPhone = mEtPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            Toast.makeText(this, getResources().getString(R.string.please_input_phone), Toast.LENGTH_LONG).show();
        } else if (mPhone.length() != 11) {
            Toast.makeText(this, getResources().getString(R.string.please_input_sure_phone), Toast.LENGTH_LONG).show();
        } else {
            return true;
        }
        return false;
    }

    /**
     * Validates the phone number first, then only the field belonging to the current loginType. A
     * login request is sent only when that field is non-empty.
     */
    private void loginInfoVerfi() {
        if (getPhomeNum()) {
            if (loginType == 0) {//验证码登录
                mVerfiCode = mEtVerficationCode.getText().toString().trim();
                if (TextUtils.isEmpty(mVerfiCode)) {
                    Toast.makeText(this, getResources().getString(com.dalrania.kaibei.R.string.please_input_verfi_cade), Toast.LENGTH_LONG).show();
                } else {
                    // Code login passes null for the third argument and "2" for the fourth. The
                    // server reply comes back as a VerficodeLoginBean in bindDataToView.
                    mPersenter.login(mPhone, mVerfiCode, null, "2");
                }
            } else {//密码登录
                mPwd = mEtPwd.getText().toString().trim();
                if (TextUtils.isEmpty(mPwd)) {
                    Toast.makeText(this, getResources().getString(com.dalrania.kaibei.R.string.please_input_pwd), Toast.LENGTH_LONG).show();
                } else {
                    // The push account is bound only once the login has succeeded.
                    mPersenter.loginpwd(mPhone,mPwd);
                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles a third-party login result. Status 461 opens BindingPhoneActivity with the returned
     * data under "data". Status 200 follows the same token and user-info path as code login. Any
     * other status is ignored.
     */
    public void loginThreeSuccess(VerficodeLoginBean o) {
        if (o.getStatus() == 461) {
            Bundle bundle = new Bundle();
            bundle.putString("data", o.getData());
            jumpActivity(bundle, BindingPhoneActivity.class);

        } else if (o.getStatus() == 200) {
            Hawk.put("user_token", o.getData());
            mPersenter.getUserInfo();
        }
    }


}
