/*
 * Runs phone registration: the user requests an SMS code, fills in phone, code and password,
 * accepts the agreement and submits. A code request validates the phone and calls the verification
 * interactor with this activity as callback; onFinished stores the returned captcha in
 * lastGainCode and starts a 60-second countdown that locks the request button. Submitting runs
 * check(), which compares the typed code with lastGainCode, then passes the MD5 of the password to
 * the user interactor. On success it cancels the countdown, posts a RegisterSuccessEvent with
 * phone and hashed password on the bus and closes, while check() reports any failure through the
 * tips field that doClick shows.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.config.ConstantsValue;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.VerificationCodeModel;
import com.dalrania.kaibei.model.event.RegisterSuccessEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.activities.base.BaseWebActivity;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.ui.widget.SwitchButton;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.MD5Utils;
import com.dalrania.kaibei.utils.OSUtils;
import com.dalrania.kaibei.utils.StringUtil;

/**
 * 用户注册页面
 */

public class UserRegisterActivity extends BaseActivity implements OnFinishedListener<VerificationCodeModel> {
    @Bind(R.id.normal_login_phone)
    ClearEditText normalLoginPhone;
    @Bind(R.id.gainVerfiyCode)
    TextView gainVerfiyCode;
    @Bind(R.id.normal_login_pwd)
    ClearEditText normalLoginPwd;
    @Bind(R.id.register)
    KBCommonButton register;
    @Bind(R.id.switchButton)
    SwitchButton mSwitch;
    @Bind(R.id.verifyCode)
    ClearEditText verifyCode;

    @Bind(R.id.cb_agreement)
    CheckBox mCbAgreement;
    @Bind(R.id.tv_agreement)
    TextView mTvAgreement;
    /**
     * 保存验证码--->拿来做校验,从服务器响应拿到
     */
    private String lastGainCode;
    /**
     * Created in setUpViews and started only after a code arrives; cancelled on successful
     * registration and in onDestroy so its callbacks stop touching the views.
     */
    CountDownTimer countDownTimer;

    /**
     * Holds the message from the most recent failed check(); it stays empty until check() first
     * fails.
     */
    private String tips = "";


    @Override
    protected void setUpViews() {
        // 60000 ms in total with 1000 ms ticks; for example, 45300 ms left shows "(45)" while the
        // request button stays disabled and gray.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling on every tick keeps the button locked until onFinish re-enables it.
                gainVerfiyCode.setEnabled(false);
                gainVerfiyCode.setTextColor(mGlobalRes.getColor(R.color.text_gray));
                gainVerfiyCode.setText("(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // Restores the enabled state, the orange color and the original label so a new
                // code can be requested.
                gainVerfiyCode.setEnabled(true);
                gainVerfiyCode.setTextColor(mGlobalRes.getColor(R.color.kb_orange));
                gainVerfiyCode.setText(mGlobalRes.getString(R.string.gain_verify_code));
            }
        };

        // Switch on shows the password as plain text, and switch off masks it again.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    normalLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    normalLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // After the display mode changes, the cursor is placed at the end of the password.
                Spannable text = normalLoginPwd.getText();
                Selection.setSelection(text, text.length());
            }
        });
    }

    /**
     * Starts the screen with a plain Intent and no extras.
     */
    public static void stactAct(Context mContext) {
        mContext.startActivity(new Intent(mContext, UserRegisterActivity.class));
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_user_register;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_register);
    }


    @OnClick({R.id.tv_agreement, R.id.register, R.id.gainVerfiyCode})
    public void doClick(View view) {
        // The phone is read on every click, including the agreement link, which does not use it.
        final String phone = normalLoginPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_agreement:
                // Opens the agreement page in the shared web activity with a localized title.
                BaseWebActivity.startActivity(mContext, ConstantsValue.Agreement_URL, getString(R.string.kaibei_agreement));
                break;
            case R.id.register:
                if (check()) {
                    //注册
                    final String pwd = normalLoginPwd.getText().toString().trim();
                    // Platform id 0 and the literal 1 are passed to register as fixed values.
                    int platFormId = 0;
                    // Sends the code the server returned, which check() has just confirmed equals
                    // the typed code.
                    String verificationCode = lastGainCode;
                    String deviceId = OSUtils.getDeviceId(mContext);
                    //密码需进行MD5加密
                    final String mdPwd = MD5Utils.getMD5Password(pwd);
                    component.getUserInfoInteractor()
                            .register(phone, mdPwd, 1, platFormId, verificationCode, deviceId,
                                    new OnFinishedListener<BaseBean>() {
                                        @Override
                                        public void onFinished(BaseBean items) {
                                            // Stops the countdown before finishing so no later
                                            // tick updates the closing screen.
                                            countDownTimer.cancel();
                                            RegisterSuccessEvent event = new RegisterSuccessEvent(phone, mdPwd);
                                            // Subscribers on the bus receive the phone and the
                                            // hashed password.
                                            BusProvider.getInstance().post(event);

                                            Toast.makeText(mContext, R.string.register_success, Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    }
                            );
                } else {
                    // tips was set by the check() call above, so it names the first rule that
                    // failed.
                    Toast.makeText(mContext, tips, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.gainVerfiyCode:
                // Only a non-empty number that passes the format check triggers a request; the
                // interactor then calls this activity's onFinished.
                if (checkGainVerifyCode(phone)) {
                    component.getVerficationCodeInteactor().getRegisterCode(normalLoginPhone.getText().toString().trim(), this);
                }
                break;
        }
    }


    /**
     * 用户注册的时候,校验所有的参数
     *
     * @return 参数是否都合法
     */
    private boolean check() {
        // Rules run in a fixed order (phone, code, password, code match, agreement) and stop at
        // the first failure, so only one message is set; an empty phone with the agreement
        // unchecked reports only the phone.
        String phone = normalLoginPhone.getText().toString().trim();
        String inputCode = verifyCode.getText().toString().trim();
        String pwd = normalLoginPwd.getText().toString().trim();
        boolean result = false;
        if (TextUtils.isEmpty(phone)) {
            tips = mGlobalRes.getString(R.string.check_register_empty_phone);
        } else if (TextUtils.isEmpty(inputCode)) {
            tips = mGlobalRes.getString(R.string.check_empty_verfication);
        } else if (TextUtils.isEmpty(pwd)) {
            tips = mGlobalRes.getString(R.string.check_register_empty_pwd);
        } else if (!TextUtils.equals(inputCode, lastGainCode)) {
            tips = mGlobalRes.getString(R.string.check_verfycode_erro);
        } else if (!mCbAgreement.isChecked()) {

            tips = mGlobalRes.getString(R.string.agreement);
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 点击获取验证码,提取注册之前的效验
     *
     * @return 手机号码是否合法
     */
    private boolean checkGainVerifyCode(String mobiles) {
        boolean result = false;
        // Re-reads the field instead of using mobiles; both hold the same trimmed phone when
        // called from doClick.
        if (TextUtils.isEmpty(normalLoginPhone.getText().toString().trim())) {
            Toast.makeText(mContext, mGlobalRes.getString(R.string.check_register_empty_phone), Toast.LENGTH_LONG).show();
        } else {
            //判断手机号码是否合法
            if (StringUtil.isMobileNO(mobiles)) {
                result = true;
            } else {
                Toast.makeText(mContext, mGlobalRes.getString(R.string.check_error_phone), Toast.LENGTH_LONG).show();
            }
        }
        return result;
    }


    @Override
    public void onFinished(VerificationCodeModel items) {
        // Stores the server's captcha for check() to compare against; a later request overwrites
        // it, so only the newest code matches.
        lastGainCode = items.getData().getCaptcha();
        // The countdown starts only once a response has been delivered to this callback.
        countDownTimer.start();
        Toast.makeText(mContext, "短信验证码已经发出", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before setUpViews has created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
