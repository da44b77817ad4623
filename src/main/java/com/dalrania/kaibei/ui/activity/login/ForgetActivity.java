/*
 * Screen for resetting a password: the user enters a phone number, requests a verification code,
 * then submits that code together with a new password. Clicks on the bound views arrive at
 * onViewClicked, which checks the input through getPhomeNum and the empty checks before calling
 * the UserPersenter created in getPresenter. A NetBean passed to bindDataToView either closes the
 * screen or shows its message.
 */
package com.dalrania.kaibei.ui.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.presenter.userPresenter.UserPersenter;
import com.dalrania.kaibei.ui.view.TimeTextView;
import com.dalrania.kaibei.utils.ToastUtils;

/**
 * 忘记密码
 */

public class ForgetActivity extends BaseActivity<NetBean> {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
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
    @Bind(R.id.find_pwd)
    TextView mFindPwd;
    @Bind(R.id.ly_pwd)
    LinearLayout mLyPwd;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    @Bind(R.id.tv_verfication_login)
    TextView mTvVerficationLogin;
    /**
     * Assigned only in getPresenter, and onViewClicked uses it without a null check, so
     * getPresenter must have run before the first click.
     */
    private UserPersenter mPersenter;
    /**
     * Refilled by getPhomeNum on every code or submit click and trimmed there; mVercode and mPwd
     * are read untrimmed, so a lone space passes their empty checks.
     */
    private String mPhone;
    private String mVercode;
    private String mPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    public BasePresenter getPresenter() {
        // Stores the new presenter and returns that same instance.
        return mPersenter = new UserPersenter(this);
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        // Only status 200 closes the screen. Any other status leaves the form open and shows the
        // server's message.
        if (netBean.getStatus() == 200) {
            ToastUtils.showMsg("请求成功");
            finish();
        } else {
            ToastUtils.showMsg(netBean.getMsg());
        }
    }

    @OnClick({R.id.tv_take_time, R.id.iv_back, R.id.find_pwd, R.id.tv_submit, R.id.tv_verfication_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_take_time://验证码
                if (getPhomeNum()) {
                    // startTime runs before the code request is sent, whatever that request's
                    // outcome turns out to be.
                    mTvTakeTime.startTime();
                    mPersenter.getVerfiCode(mPhone, "3");
                }
                break;
            case R.id.iv_back://返回按钮
                finish();
                break;
            case R.id.tv_submit://提交
                // Checks run in the order phone, code, password, and the first empty field shows
                // its toast and stops, so findPwd is reached only when all three are non-empty.
                if (getPhomeNum()) {
                    mVercode = mEtVerficationCode.getText().toString();
                    mPwd = mEtPwd.getText().toString();

                    if (TextUtils.isEmpty(mVercode)) {
                        Toast.makeText(ForgetActivity.this, getResources().getString(R.string.please_input_verfi_cade), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mPwd)) {
                        Toast.makeText(ForgetActivity.this, getResources().getString(R.string.input_pwd), Toast.LENGTH_LONG).show();
                        return;
                    }
                    mPersenter.findPwd(mPhone, mVercode, mPwd);
                }
                break;
            // Like the back button, this only closes the screen.
            case R.id.tv_verfication_login:
                finish();
                break;
        }
    }

    /**
     * Reads and trims the phone field into mPhone as a side effect that callers rely on right
     * afterwards; for example, an input of two spaces trims to an empty string, shows the toast
     * and returns false.
     */
    private boolean getPhomeNum() {
        boolean isgo = true;
        mPhone = mEtPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            Toast.makeText(ForgetActivity.this, getResources().getString(R.string.please_input_phone), Toast.LENGTH_LONG).show();
            isgo = false;
        }
        return isgo;
    }
}
