/*
 * Lets the user set a password for the phone number passed in the intent. Tapping the countdown
 * text starts its timer and asks UserPersenter for a verification code. Confirm checks that the
 * code and password are not empty and then calls adminPwd. The result comes back through
 * bindDataToView, which closes the screen on status 200.
 */
package com.dalrania.kaibei.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.presenter.userPresenter.UserPersenter;
import com.dalrania.kaibei.ui.view.TimeTextView;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.ToastUtils;

public class AdminPwdActivity extends BaseActivity<NetBean> {


    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.rl_nick_name)
    LinearLayout mRlNickName;
    @Bind(R.id.et_verfication_code)
    EditText mEtVerficationCode;
    @Bind(R.id.tv_take_time)
    TimeTextView mTvTakeTime;
    @Bind(R.id.ly_verfication)
    LinearLayout mLyVerfication;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.ly_pwd)
    LinearLayout mLyPwd;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    private UserPersenter mPersenter;
    private String strCode;
    private String strPwd;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd_admin;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("管理密码");
        // The phone number comes from the "phone" extra and is used for both the code request and
        // the password call. A missing extra leaves it null.
        phone = getIntent().getStringExtra("phone");

        mTvPhone.setText(phone);
    }

    @Override
    public BasePresenter getPresenter() {
        mPersenter = new UserPersenter(this);
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        // Any other status keeps the screen open with what was typed, so the user can try again.
        if (netBean.getStatus() == 200) {
            ToastUtils.showMsg("设置成功");
            finish();
        }
    }


    @OnClick({R.id.tv_confirm, R.id.tv_take_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                getString();
                break;

            case R.id.tv_take_time:
                // The countdown starts before the request is sent, whatever the request's outcome.
                mTvTakeTime.startTime();
                mPersenter.getVerfiCode(phone, "3");

                break;
        }
    }

    /**
     * Only one prompt shows per tap. The code is checked first, so with both fields empty only the
     * code prompt appears. Nothing is sent unless both are non-empty. TextUtils.isEmpty checks
     * only length, so text made of spaces counts as filled.
     */
    private void getString() {
        strCode = mEtVerficationCode.getText().toString();
        strPwd = mEtPwd.getText().toString();
        if (TextUtils.isEmpty(strCode)) {
            ToastUtils.showMsg("请输入验证码");
        } else if (TextUtils.isEmpty(strPwd)) {
            ToastUtils.showMsg("请输入密码");
        } else {
            mPersenter.adminPwd(phone, strCode, strPwd);
        }
    }
}
