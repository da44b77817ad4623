/*
 * Login screen offering password login and SMS verification-code login, toggled by pwdLogin and
 * tracked in loginMode (1 password, 2 code, default code). Taps arrive through doClick. The code
 * button fetches a code for the entered phone, keeps it in verifyCodeStr and starts a 60-second
 * countdown. The login button runs check for the current mode and either toasts the tip it set or
 * calls the login interactor with this activity as callback. On success onFinished caches user
 * data and the default address with Hawk, posts a bus event and closes the screen.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.AddressListModel;
import com.dalrania.kaibei.model.Resp.VerificationCodeModel;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.event.FinishActivityEvent;
import com.dalrania.kaibei.model.event.OnOrderPathLoginSuccessEvent;
import com.dalrania.kaibei.model.event.RegisterSuccessEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.ui.widget.SwitchButton;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.MD5Utils;
import com.dalrania.kaibei.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.squareup.otto.Subscribe;

public class UserNormalLoginActivity extends BaseActivity implements OnFinishedListener<UserLoginModel> {
    @Bind(R.id.skip_register)
    TextView mSkipRegister;
    // 验证码登陆模块
    @Bind(R.id.pwdlayout)
    View pwdLayout;
    @Bind(R.id.verifycode_login)
    View verifyCodeLogin;
    @Bind(R.id.text)
    TextView inputVerifyCode;
    @Bind(R.id.pwdLogin)
    TextView pwdLogin;


    @Bind(R.id.login)
    KBCommonButton mLogin;
    @Bind(R.id.normal_login_phone)
    ClearEditText mPhone;
    @Bind(R.id.normal_login_pwd)
    ClearEditText mPwd;

    @Bind(R.id.verifyCode)
    ClearEditText verifyCode;
    @Bind(R.id.gainVerfiyCode)
    TextView mGainVerifyCode;

    @Bind(R.id.switchButton)
    SwitchButton mSwitchBtn;

    /**
     * Created in setUpViews and cancelled on successful login and in onDestroy; start is only
     * called after a code request succeeds.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void setUpViews() {
        mPhone.setFocusableInTouchMode(true);
        mPhone.requestFocus();
        // The app-bar back action and onBackPressed both finish and post FinishActivityEvent, so
        // either way out notifies other screens the same way.
        setCustomerBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                BusProvider.getInstance().post(new FinishActivityEvent());
            }
        });
        // Runs 60 seconds with one tick per second, and each tick shows whole seconds left: 42,700
        // ms left becomes 42,700 / 1000 = 42, shown as (42). The button stays disabled until
        // onFinish restores its label and orange color.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGainVerifyCode.setEnabled(false);
                mGainVerifyCode.setTextColor(mGlobalRes.getColor(R.color.text_gray));
                mGainVerifyCode.setText("(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                mGainVerifyCode.setEnabled(true);
                mGainVerifyCode.setTextColor(mGlobalRes.getColor(R.color.kb_orange));
                mGainVerifyCode.setText(mGlobalRes.getString(R.string.gain_verify_code));
            }
        };
        mSwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // After the transformation changes, the caret is put back at the end of the text;
                // the cast holds because the EditText's text is an Editable, which is Spannable.
                CharSequence text = mPwd.getText();
                Spannable spanText = (Spannable) text;
                Selection.setSelection(spanText, text.length());
            }
        });
        // 验证码登陆模块
        pwdLayout.setVisibility(View.GONE);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_normal_login;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_normal_login);
    }

    /**
     * Code returned by the server for the last successful code request; stays null until one
     * succeeds, and check compares the typed code against it.
     */
    String verifyCodeStr;

    @OnClick({R.id.pwdLogin, R.id.skip_register, R.id.login, R.id.gainVerfiyCode})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.pwdLogin:
                switchLoginMode();
                break;
            case R.id.skip_register:
                UserRegisterActivity.stactAct(mContext);
                break;
            case R.id.login:
                if (check(loginMode)) {
                    String phone = mPhone.getText().toString().trim();
                    String pwd = mPwd.getText().toString().trim();
                    pwd = MD5Utils.getMD5Password(pwd);
                    // Mode 1 sends the MD5 of the trimmed password and an empty code. Mode 2 sends
                    // no password and the server-issued verifyCodeStr, which check has already
                    // matched against the typed code.
                    if (loginMode == 1) {
                        component.getUserInfoInteractor().login(phone, pwd, 1,"", this);
                    } else {
                        component.getUserInfoInteractor().login(phone, null, 2, verifyCodeStr, this);
                    }
                } else {
                    Toast.makeText(mContext, tips, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.gainVerfiyCode:
                if (TextUtils.isEmpty(mPhone.getText().toString().trim())) {
                    Toast.makeText(mContext, mGlobalRes.getString(R.string.check_register_empty_phone), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button is disabled before the request so repeated taps send no more
                // requests. On success the countdown keeps it disabled for 60 seconds and then
                // re-enables it.
                mGainVerifyCode.setEnabled(false);
                String phone = mPhone.getText().toString().trim();
                component.getVerficationCodeInteactor().getLoginCode(phone, new OnFinishedListener<VerificationCodeModel>() {
                    @Override
                    public void onFinished(VerificationCodeModel items) {
                        verifyCodeStr = items.getData().getCaptcha();
                        Toast.makeText(mContext, mGlobalRes.getString(R.string.getverifycode_success), Toast.LENGTH_SHORT).show();
                        countDownTimer.start();
                    }
                });
                break;
        }
    }

    private void switchLoginMode() {
        // isShown is true only when pwdLayout and all its ancestors are visible, so the current
        // mode is read from the screen. A visible password layout switches to code mode 2,
        // otherwise to password mode 1, and focus moves to the field that mode needs.
        if (pwdLayout.isShown()) {
            loginMode = 2;
            verifyCodeLogin.setVisibility(View.VISIBLE);
            pwdLayout.setVisibility(View.GONE);
            pwdLogin.setText(mGlobalRes.getString(R.string.loginmode_2));
            verifyCode.requestFocus();
        } else {
            loginMode = 1;
            verifyCodeLogin.setVisibility(View.GONE);
            pwdLayout.setVisibility(View.VISIBLE);
            pwdLogin.setText(mGlobalRes.getString(R.string.loginmode_1));
            mPwd.requestFocus();
        }
    }

    // 哪一种登陆方式
    private int loginMode = 2;
    /**
     * Message from the last failed check, shown as a toast by doClick.
     */
    String tips;

    /**
     * Checks run in order and the first failure sets tips: empty phone, a phone failing
     * StringUtil.isMobileNO, then the mode's empty password or empty code, then in mode 2 a
     * mismatch between the lower-cased typed code and verifyCodeStr. Example: typed AB12 against
     * stored ab12 passes. Any typed code fails while verifyCodeStr is still null, since
     * TextUtils.equals of a string and null is false.
     */
    private boolean check(int loginMode) {
        boolean isPass = false;
        String phone = mPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            tips = mGlobalRes.getString(R.string.check_register_empty_phone);
        } else if (!StringUtil.isMobileNO(phone)) {
            tips = getString(R.string.please_input_rightnum);
        } else if (TextUtils.isEmpty(mPwd.getText().toString().trim()) && loginMode == 1) {
            tips = mGlobalRes.getString(R.string.check_register_empty_pwd);
        } else if (TextUtils.isEmpty(verifyCode.getText().toString().trim()) && loginMode == 2) {
            tips = mGlobalRes.getString(R.string.check_empty_verfication);
        } else if (!TextUtils.equals(verifyCode.getText().toString().toLowerCase(), verifyCodeStr) && loginMode == 2) {
            tips = mGlobalRes.getString(R.string.check_error_verfication);
        } else {
            isPass = true;
        }
        return isPass;
    }


    public static void startAct(Context context) {
        Intent intent = new Intent(context, UserNormalLoginActivity.class);
        context.startActivity(intent);
    }

    @Subscribe
    public void onRegisteSuccess(RegisterSuccessEvent registerSuccessEvent) {
        finish();
    }

    /**
     * On login success this caches user data and starts the address fetch, then posts the user's
     * default car list on the bus. It then stops any running countdown and closes the screen.
     */
    @Override
    public void onFinished(final UserLoginModel items) {
        saveUserInfo2Sp(items);
        BusProvider.getInstance().post(new OnOrderPathLoginSuccessEvent(items.getData().getUserDefaultCarList()));
        countDownTimer.cancel();
        finish();
    }

    /**
     * USER_INFO is written before the address request starts. The request asks for page 1 with 20
     * entries, and its callback caches the default address found there under
     * CACHE_DEFALADDRESS_INFO, or null when none is marked default.
     */
    private void saveUserInfo2Sp(UserLoginModel items) {
        Hawk.put("USER_INFO", items.getData());
        component.getUserInfoInteractor().getAddressList(getUserId(), 1, 20, new OnFinishedListener<AddressListModel>() {
            @Override
            public void onFinished(AddressListModel items) {
                LogUtils.d(defaulAddress(items));
                Hawk.put("CACHE_DEFALADDRESS_INFO", defaulAddress(items));
            }
        });
    }

    /**
     * Returns the first entry in the fetched page whose isDefault is 1, or null when no entry in
     * that page has it.
     */
    private AddressListModel.DataEntity.PageDataEntity defaulAddress(AddressListModel items) {
        AddressListModel.DataEntity.PageDataEntity res = null;
        for (AddressListModel.DataEntity.PageDataEntity pageDataEntity : items.getData().getPageData()) {
            if (pageDataEntity.getIsDefault() == 1) {
                res = pageDataEntity;
                break;
            }
        }
        return res;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BusProvider.getInstance().post(new FinishActivityEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps pending ticks from touching mGainVerifyCode after the activity is
        // destroyed.
        countDownTimer.cancel();
    }
}
