/*
 * Lets a logged-in user replace their bound phone number using an SMS verification code.
 * setUpViews reads the stored user from Hawk, shows the current number masked, and prepares a
 * 60-second countdown for the get-code control. Asking for a code validates the new number, starts
 * the countdown, requests an SMS and keeps the returned captcha. Submit runs check against that
 * captcha and the old number, then calls reBindPhone. On success the stored user's phone and
 * nickname become the new number, a ChangeBindPhoneEvent is posted, and the screen closes.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.VerificationCodeModel;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.event.ChangeBindPhoneEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.StringUtil;
import com.dalrania.kaibei.utils.debug.TS;
import com.orhanobut.hawk.Hawk;

public class UserChangeBindPhoneActivity extends BaseActivity {
    @Bind(R.id.normal_login_phone)
    ClearEditText newBindPhone;
    @Bind(R.id.gainVerfiyCode)
    TextView mGainVerifyCode;
    @Bind(R.id.verifyCode)
    ClearEditText mVerifyCode;
    @Bind(R.id.submit)
    KBCommonButton mSubmit;

    @Bind(R.id.binded_phone)
    TextView mBindedPhone;

    /**
     * Created in setUpViews and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Holds the captcha returned by the SMS request. It is null until a request completes, so
     * before that check fails at the code comparison.
     */
    private String verifyCodeStr;
    /**
     * Holds the message from the last failed check, which doClick shows.
     */
    private String tips;
    String phone;


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserChangeBindPhoneActivity.class));
    }

    @Override
    protected void setUpViews() {
        // A user must be stored under USER_INFO, with a phone of at least seven characters for the
        // masking below.
        phone = ((UserLoginModel.DataEntity) Hawk.get("USER_INFO")).getPhone();
        // Mask the phone: first three and last four digits stay visible
        String preStr = phone.substring(0, 3);
        String endStr = phone.substring(phone.length() - 4, phone.length());
        // Stars fill every position between the kept ends; for example, 12345678901 has length 11,
        // gets four stars and shows 123****8901.
        int i = phone.length() - 7;
        String center = "";
        for (int a = 0; a < i; a++) {
            center = center + "*";
        }
        mBindedPhone.setText("已绑定手机 " + preStr + center + endStr);

        // Runs 60 seconds in 1-second steps. Each tick disables the control and shows the whole
        // seconds left, so 59000 ms shows (59); onFinish re-enables it and restores the orange
        // label.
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

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_change_phone_bind;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_change_phone_bind);
    }

    @OnClick({R.id.submit, R.id.gainVerfiyCode})
    public void doClick(View view) {
        // Validation uses the trimmed text, while both requests send this value as typed.
        final String newPhone = newBindPhone.getText().toString();
        switch (view.getId()) {
            case R.id.gainVerfiyCode:
                String phoneTips = newPhoneTips(newPhone.trim());
                if (phoneTips != null) {
                    TS.Ls(phoneTips);
                    break;
                }
                // The countdown starts before the SMS request, so the control is locked while the
                // request is pending.
                countDownTimer.start();
                component.getVerficationCodeInteactor().genRebundPhoneSms(
                        newPhone, new OnFinishedListener<VerificationCodeModel>() {
                            @Override
                            public void onFinished(VerificationCodeModel items) {
                                // Stored so that check can compare it with the code the user
                                // typed.
                                verifyCodeStr = items.getData().getCaptcha();
                            }
                        });
                break;
            case R.id.submit:
                // When check returns false it has already set tips, which the else branch shows.
                if (check())
                    component.getUserInfoInteractor().reBindPhone(getUserId(), newPhone, mVerifyCode.getText().toString(), new OnFinishedListener<BaseBean>() {
                        @Override
                        public void onFinished(BaseBean items) {
                            TS.Ls(mGlobalRes.getString(R.string.tips_rebind_phone_success));
                            // The stored user is read again, updated and written back before the
                            // event is posted and the screen closes.
                            UserLoginModel.DataEntity mUser = (UserLoginModel.DataEntity) Hawk.get("USER_INFO");
                            mUser.setPhone(newPhone);
                            mUser.setNickName(newPhone);
                            Hawk.put("USER_INFO", mUser);
                            BusProvider.getInstance().post(new ChangeBindPhoneEvent(newPhone, true));
                            finish();
                        }
                    });
                else {
                    TS.Ls(tips);
                }
                break;
        }
    }

    /**
     * The checks run in order and the first failure sets tips: new-number format, typed code equal
     * to the received captcha, code not blank, then new number different from the current one.
     */
    private boolean check() {
        String newPhone = newBindPhone.getText().toString().trim();
        boolean checksuccess = false;
        String phoneTips = newPhoneTips(newPhone);
        if (phoneTips != null) {
            tips = phoneTips;
        } else if (!TextUtils.equals(mVerifyCode.getText().toString(), verifyCodeStr)) {
            tips = mGlobalRes.getString(R.string.check_error_verfication);
        } else if (TextUtils.isEmpty(mVerifyCode.getText().toString().trim())) {
            tips = mGlobalRes.getString(R.string.check_empty_verfication);
        } else if (phone.equals(newPhone)) {
            tips = "绑定的号码不能和原来的一样";
        } else {
            checksuccess = true;
        }
        return checksuccess;
    }

    /** The tip for a missing or malformed new phone, or null when the phone can be used. */
    private String newPhoneTips(String newPhone) {
        if (TextUtils.isEmpty(newPhone)) {
            return mGlobalRes.getString(R.string.check_new_phone_empty);
        } else if (!StringUtil.isMobileNO(newPhone)) {
            return mGlobalRes.getString(R.string.check_error_phone);
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls from touching this screen's views after it is
        // destroyed.
        countDownTimer.cancel();
    }

}
